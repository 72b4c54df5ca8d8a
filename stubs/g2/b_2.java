// Stand-in for Compose's FontFamily (compile-only).
package g2;

public class b_2 {
    public static final b_2 a = new b_2();
}
