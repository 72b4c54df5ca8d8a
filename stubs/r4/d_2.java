// Stand-in for the API 30 window-metrics calculator (compile-only).
package r4;

public class d_2 {
    public static final c_2 c = new c_2();
}
