// Stand-in for kotlinx DispatchedContinuation of dead MailSupport code (plain replacement, not the library; compile-only).
package dispatched;

import coroutines.Resumable;
import coroutines.RunContext;
import dispatch.Dispatcher;
import steps.SuspendStep;

public final class DispatchedStep implements Resumable {
    private final SuspendStep step;

    public DispatchedStep(Dispatcher dispatcher, SuspendStep step) {
        this.step = step;
    }

    @Override
    public RunContext getContext() {
        return step.getContext();
    }
}
