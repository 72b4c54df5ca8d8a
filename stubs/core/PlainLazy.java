// Stand-in for Kotlin's UnsafeLazyImpl of dead MailSupport code, whose fields the real class keeps private (plain replacement, not the library; compile-only).
package core;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class PlainLazy implements Lazy {
    public Function0 initializer;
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
