// Stand-in for androidx.collection's MutableScatterMap (keys b, values c; plain replacement, not the library).
package q;

public class c0_2 {
    public Object[] b;
    public Object[] c;

    public c0_2() { this(6); }

    public c0_2(int capacity) {
        b = new Object[Math.max(capacity, 1)];
        c = new Object[b.length];
    }

    /** Slot of key, or the complement of the first free slot. */
    public int f(Object key) {
        int i = 0;
        while (i < b.length && b[i] != null) {
            if (b[i].equals(key)) return i;
            i++;
        }
        if (i == b.length) {
            b = java.util.Arrays.copyOf(b, i * 2);
            c = java.util.Arrays.copyOf(c, i * 2);
        }
        return ~i;
    }
}
