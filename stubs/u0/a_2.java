// Stand-in for Compose's Alignment constants (compile-only).
package u0;

public class a_2 {
    public static final c_2 c = new c_2(), g = new c_2(), j = new c_2(), l = new c_2(), m = new c_2();
}
