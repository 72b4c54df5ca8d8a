// Stand-in for Kotlin's restricted createCoroutineFromSuspendFunction wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class RestrictedLambdaStep extends RestrictedContinuationImpl {
    public RestrictedLambdaStep(Function2 block, Continuation completion, Object receiver) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
