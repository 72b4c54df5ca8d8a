// Stand-in for Compose's tween/spring factories (compile-only).
package t;

public class d_2 {
    public static v0_2 h(int durationMillis) {
        return new v0_2();
    }

    public static c0_2 g(int defaults, Object threshold) {
        return new c0_2();
    }
}
