// Stand-in for Kotlin's createCoroutineFromSuspendFunction wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import coroutines.Resumable;
import coroutines.RunContext;
import kotlin.jvm.functions.Function2;
import steps.SuspendStep;

public final class LambdaStep extends SuspendStep {
    private final RunContext context;

    public LambdaStep(Resumable completion, RunContext context, Function2 block, Resumable receiver) {
        this.context = context;
    }

    @Override
    public RunContext getContext() {
        return context;
    }
}
