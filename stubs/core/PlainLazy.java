// Stand-in for Kotlin's UnsafeLazyImpl of dead MailSupport code (plain replacement, not the library; compile-only).
package core;

import kotlin.jvm.functions.Function0;

public final class PlainLazy implements LazyHandle {
    public Function0 initializer;
    public Object value;
}
