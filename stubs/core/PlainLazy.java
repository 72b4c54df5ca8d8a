// Stand-in for Kotlin's UnsafeLazyImpl of dead MailSupport code, whose fields the real class keeps private (plain replacement, not the library; compile-only).
package core;

import functions.Producer;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class PlainLazy implements Lazy {
    public Producer initializer;
    public Object value;

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }
}
