// Stand-in for Kotlin's UnsafeLazyImpl of dead MailSupport code (plain replacement, not the library; compile-only).
package core;

import functions.Producer;

public final class PlainLazy implements LazyHandle {
    public Producer initializer;
    public Object value;
}
