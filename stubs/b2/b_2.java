// Stand-in for Compose's positioned-callback node (compile-only).
package b2;

public class b_2 {
    public Object h;

    public void a() { }
}
