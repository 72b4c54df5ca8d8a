// Stand-in for Compose's default spring holder (compile-only).
package t;

public class e_2 {
    public static c0_2 a;
}
