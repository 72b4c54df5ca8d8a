// Stand-in for Kotlin's restricted createCoroutineUnintercepted wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class RestrictedStarter extends RestrictedContinuationImpl {
    public RestrictedStarter(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
