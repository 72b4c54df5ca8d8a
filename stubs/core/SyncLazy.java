// Stand-in for Kotlin's SynchronizedLazyImpl of dead MailSupport code (plain replacement, not the library; compile-only).
package core;

import kotlin.jvm.functions.Function0;

public final class SyncLazy implements LazyHandle {
    public SyncLazy(Function0 initializer) {
    }
}
