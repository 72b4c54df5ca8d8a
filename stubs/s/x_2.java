// Stand-in for Compose's EnterTransition (compile-only).
package s;

public class x_2 {

    public x_2(b0_2 data) {
    }

    public x_2 a(x_2 other) {
        return this;
    }
}
