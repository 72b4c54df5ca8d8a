// Stand-in for AndroidX Core's Pools.SimplePool as AndroidVectorParser builds it (compile-only).
package common;

public final class Pool {
    public Pool(int maxPoolSize) {
    }
}
