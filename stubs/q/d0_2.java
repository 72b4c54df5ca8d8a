// Stand-in for androidx.collection's open-addressing set (metadata and slots; compile-only).
package q;

public class d0_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
}
