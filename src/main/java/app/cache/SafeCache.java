package app.cache;

import androidx.core.util.Pools;

/**
 * Both overrides take the same lock, so acquire and release never run at the same time.
 */
public final class SafeCache extends Pools.SimplePool {
    public final Object lock = new Object();

    public SafeCache() {
        super(12);
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object res) {
        synchronized (lock) {
            return super.release(res);
        }
    }
}
