// Stand-in for Kotlin's restricted createCoroutineFromSuspendFunction wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import coroutines.EmptyRunContext;
import coroutines.Resumable;
import coroutines.RunContext;
import kotlin.jvm.functions.Function2;
import steps.BaseSuspendStep;

public final class RestrictedLambdaStep extends BaseSuspendStep {
    public RestrictedLambdaStep(Function2 block, Resumable completion, Resumable receiver) {
    }

    @Override
    public RunContext getContext() {
        return EmptyRunContext.INSTANCE;
    }
}
