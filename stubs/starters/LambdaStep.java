// Stand-in for Kotlin's createCoroutineFromSuspendFunction wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import steps.SuspendStep;

public final class LambdaStep extends SuspendStep {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public LambdaStep(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
