// Stand-in for Compose's ComposeUiNode constructor and setters (compile-only).
package t1;

public class e_2 {
    public static final w_2 b = new w_2();
    public static final d_2 c = new d_2();
    public static final d_2 d = new d_2();
    public static final d_2 e = new d_2();
    public static final d_2 f = new d_2();
    public static final c_2 g = new c_2();
}
