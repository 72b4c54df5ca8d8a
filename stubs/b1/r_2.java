// Stand-in for Compose's Canvas transform calls (compile-only).
package b1;

public class r_2 {
    public void f(float dx, float dy) { }

    public void a(float sx, float sy) { }
}
