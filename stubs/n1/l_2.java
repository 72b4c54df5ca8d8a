// Stand-in for Compose's stored pointer data (uptime a, position b, down c; compile-only).
package n1;

public class l_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public l_2(long uptime, long position, boolean down) {
        a = uptime;
        b = position;
        c = down;
    }
}
