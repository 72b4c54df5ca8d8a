// Stand-in for AndroidX Core's Pools.SimplePool (obfuscated name, plain replacement).
package d3;

public class i_2 {
    private final Object[] pool;
    private int size;

    public i_2(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }

    /** Takes the last pooled instance, or null when empty. */
    public Object e() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    /** Pools the instance when there is room; an instance already pooled throws. */
    public boolean l(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }
}
