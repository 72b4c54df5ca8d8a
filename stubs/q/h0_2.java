// Stand-in for androidx.collection's empty array constant (compile-only).
package q;

public class h0_2 {
    public static final Object[] a = new Object[0];
}
