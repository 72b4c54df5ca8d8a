// Stand-in for androidx.collection's LongSparseArray-style map (plain replacement, not the library).
package q;

import java.util.HashMap;

public class p_2 {
    private final HashMap<Long, Object> map;

    public p_2(int capacity) { map = new HashMap<>(Math.max(capacity, 1)); }

    public p_2(Object unused) { map = new HashMap<>(); }

    public Object b(long key) { return map.get(key); }

    public void d(long key, Object value) { map.put(key, value); }

    public void e(long key) { map.remove(key); }
}
