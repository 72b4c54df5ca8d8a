// Stand-in for Compose's ContentScale statics (compile-only).
package r1;

public class e_2 {
    public static final d_2 a = new d_2();
}
