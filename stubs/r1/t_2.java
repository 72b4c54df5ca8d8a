// Stand-in for a Compose layout key constant (compile-only).
package r1;

public class t_2 {
    public static final t_2 a = new t_2();
}
