// Stand-in for Kotlin's SynchronizedLazyImpl of dead MailSupport code, which the real library keeps package-private (plain replacement, not the library; compile-only).
package core;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class SyncLazy implements Lazy {
    public SyncLazy(Function0 initializer) {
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
