// Stand-in for Kotlin's SynchronizedLazyImpl of dead MailSupport code (plain replacement, not the library; compile-only).
package core;

import functions.Producer;

public final class SyncLazy implements LazyHandle {
    public SyncLazy(Producer initializer) {
    }
}
