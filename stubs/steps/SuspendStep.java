// Stand-in for Kotlin's ContinuationImpl of dead MailSupport code, which reads and sets the intercepted field that the real class keeps private (plain replacement, not the library; compile-only).
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class SuspendStep extends BaseContinuationImpl {
    private final CoroutineContext context;
    public Continuation intercepted;

    public SuspendStep(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
