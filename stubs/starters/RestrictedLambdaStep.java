// Stand-in for Kotlin's restricted createCoroutineFromSuspendFunction wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import coroutines.EmptyRunContext;
import coroutines.Resumable;
import coroutines.RunContext;
import functions.BiFunc;
import steps.BaseSuspendStep;

public final class RestrictedLambdaStep extends BaseSuspendStep {
    public RestrictedLambdaStep(BiFunc block, Resumable completion, Resumable receiver) {
    }

    @Override
    public RunContext getContext() {
        return EmptyRunContext.INSTANCE;
    }
}
