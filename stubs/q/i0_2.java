// Stand-in for an androidx.collection empty-collection singleton (compile-only).
package q;

public class i0_2 {
    public static final i0_2 a = new i0_2();
}
