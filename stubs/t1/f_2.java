// Stand-in for Compose's ComposeUiNode companion (compile-only).
package t1;

public class f_2 {
    public static final f_2 a = new f_2();
}
