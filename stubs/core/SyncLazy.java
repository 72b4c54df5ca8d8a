// Stand-in for Kotlin's SynchronizedLazyImpl of dead MailSupport code, which the real library keeps package-private (plain replacement, not the library; compile-only).
package core;

import functions.Producer;

import kotlin.Lazy;

public final class SyncLazy implements Lazy {
    public SyncLazy(Producer initializer) {
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    @Override
    public boolean isInitialized() {
        return false;
    }
}
