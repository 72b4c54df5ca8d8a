/*
 * Stores one update state, a label and an UpdateController so that a composable can be redrawn
 * later with the same inputs, without the caller keeping them.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback. Kind 0 redraws showUpdateStatus and any other kind redraws
 * showUpdateSheet, with the same state, label and handler.
 */
public final class ScreenContentFunction implements Function2 {
    public final int kind;
    public final UpdateState state;
    public final String label;
    public final UpdateController onAction;

    public ScreenContentFunction(UpdateState state, String label, UpdateController onAction, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        app.update.download.h0_2 composer = (app.update.download.h0_2) composerArg;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                // Both branches pass e0.i_2.r(1) instead of any stored flag value, so every redraw
                // starts from the same fixed flags.
                UpdateDialogKt.showUpdateStatus(this.state, this.label, this.onAction, composer, e0.i_2.r(1));
                break;
            default:
                UpdateDialogKt.showUpdateSheet(this.state, this.label, this.onAction, composer, e0.i_2.r(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
