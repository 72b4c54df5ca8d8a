// Stand-in for the window-metrics source holder (compile-only).
package q4;

public class b_2 {
    public static final r4.c_2 b = new r4.c_2();
}
