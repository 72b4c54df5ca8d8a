package app.cache;

import d3.i_2;

/**
 * Both overrides take the same lock, so e and l never run at the same time.
 */
public final class SafeCache extends i_2 {
    public final Object lock = new Object();

    public SafeCache() {
        super(12);
    }

    @Override
    public final Object e() {
        synchronized (lock) {
            return super.e();
        }
    }

    @Override
    public final boolean l(Object res) {
        synchronized (lock) {
            return super.l(res);
        }
    }
}
