// Stand-in for Kotlin's createCoroutineUnintercepted context wrapper of dead MailSupport code (plain replacement, not the library; compile-only).
package starters;

import coroutines.Resumable;
import coroutines.RunContext;
import steps.SuspendStep;

public final class ContextStarter extends SuspendStep {
    private final RunContext context;

    public ContextStarter(Resumable completion, RunContext context) {
        this.context = context;
    }

    @Override
    public RunContext getContext() {
        return context;
    }
}
