// Stand-in for Kotlin's ContinuationImpl of dead MailSupport code (plain replacement, not the library; compile-only).
package steps;

import coroutines.Resumable;

public abstract class SuspendStep extends BaseSuspendStep {
    public Resumable intercepted;
}
