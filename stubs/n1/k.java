// Stand-in for Compose's PointerInputChange (compile-only).
package n1;

public class k {
    public k(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition,
            boolean previousDown, int type, boolean flag, Object historical, long scrollDelta, long originalPosition, long extra) {
    }
}
