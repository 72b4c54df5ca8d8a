// Stand-in for Kotlin's createCoroutineFromSuspendFunction wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import coroutines.Resumable;
import coroutines.RunContext;
import functions.BiFunc;
import steps.SuspendStep;

public final class LambdaStep extends SuspendStep {
    private final RunContext context;

    public LambdaStep(Resumable completion, RunContext context, BiFunc block, Resumable receiver) {
        this.context = context;
    }

    @Override
    public RunContext getContext() {
        return context;
    }
}
