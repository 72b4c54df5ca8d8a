/*
 * Recomposition callback that redraws showNote with the stored label and duration, passing the
 * stored flags with bit 1 set through e0.i_2.r together with the stored default flags.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongContentFunction implements Function2 {
    public final String label;
    public final long duration;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameter order (changedFlags, defaultFlags, duration, label) differs from the field
     * order, so callers must follow this signature.
     */
    public LongContentFunction(int changedFlags, int defaultFlags, long duration, String label) {
        this.label = label;
        this.duration = duration;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        app.update.download.h0_2 composer = (app.update.download.h0_2) composerArg;
        ((Integer) changed).getClass();
        int flags = e0.i_2.r(this.changedFlags | 1);
        // defaultFlags is passed unchanged; only changedFlags gets bit 1 added.
        UpdateDialogKt.showNote(this.label, this.duration, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
