// Stand-in for a Compose snapshot scope (compile-only).
package s0;

public class f_2 {
    public f_2 j() { return this; }

    public static void q(f_2 previous) { }

    public void c() { }
}
