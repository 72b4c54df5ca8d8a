// Stand-in for Compose's default visibility spring holder (compile-only).
package s;

public class s_2 {
    public static t.c0_2 a;
}
