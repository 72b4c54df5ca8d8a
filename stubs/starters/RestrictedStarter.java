// Stand-in for Kotlin's restricted createCoroutineUnintercepted wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import coroutines.EmptyRunContext;
import coroutines.Resumable;
import coroutines.RunContext;
import steps.BaseSuspendStep;

public final class RestrictedStarter extends BaseSuspendStep {
    public RestrictedStarter(Resumable completion) {
    }

    @Override
    public RunContext getContext() {
        return EmptyRunContext.INSTANCE;
    }
}
