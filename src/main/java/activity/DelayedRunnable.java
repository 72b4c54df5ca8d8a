package activity;

import app.update.FailureState;
import app.update.InstallingState;
import app.update.UpdateViewModel;

import kotlin.jvm.internal.Intrinsics;

/** Kind 2: after the screen returns, an install confirmation still unanswered counts as cancelled. */
public final class DelayedRunnable implements Runnable {
    public final int attempt;
    public final int kind;
    public final UpdateViewModel viewModel;
    public final InstallingState state;

    public DelayedRunnable(int attempt, int kind, UpdateViewModel viewModel, InstallingState state) {
        this.attempt = attempt;
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public void run() {
        UpdateViewModel model = this.viewModel;
        if (kind == 2 && model.attemptCount == attempt && Intrinsics.areEqual(model.uiState.getValue(), state) && model.installPending) {
            model.installPending = false;
            model.installIntent = null;
            model.abandonPendingSession();
            model.updateState(new FailureState(state.version, "Actualización cancelada", "No se ha instalado. Pulsa Reintentar cuando quieras; ya está descargada."));
        }
    }
}
