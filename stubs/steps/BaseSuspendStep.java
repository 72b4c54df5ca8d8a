// Stand-in for Kotlin's BaseContinuationImpl of dead MailSupport code (plain replacement, not the library; compile-only).
package steps;

import coroutines.Resumable;

public abstract class BaseSuspendStep implements Resumable {
    public Resumable create(Resumable receiver, Resumable completion) {
        throw new UnsupportedOperationException("create not implemented");
    }
}
