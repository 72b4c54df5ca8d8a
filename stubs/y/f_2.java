// Stand-in for Compose's Arrangement statics (compile-only).
package y;

public class f_2 {
    public static final d_2 a = new d_2();
    public static final Object b = new Object();
}
