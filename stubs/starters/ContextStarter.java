// Stand-in for Kotlin's createCoroutineUnintercepted context wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import steps.SuspendStep;

public final class ContextStarter extends SuspendStep {
    public ContextStarter(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
