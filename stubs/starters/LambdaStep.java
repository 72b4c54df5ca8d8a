// Stand-in for Kotlin's createCoroutineFromSuspendFunction wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import steps.SuspendStep;

public final class LambdaStep extends SuspendStep {
    public LambdaStep(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
