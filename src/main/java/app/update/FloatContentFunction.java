/*
 * Recomposition callback that redraws showProgress with the stored weight, passing the stored
 * flags with bit 1 set through e0.i_2.r; the changed argument from the caller is not used.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatContentFunction implements Function2 {
    public final Float weight;
    public final int changedFlags;

    public FloatContentFunction(Float weight, int changedFlags) {
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        app.update.download.h0_2 composer = (app.update.download.h0_2) composerArg;
        ((Integer) changed).getClass();
        int flags = e0.i_2.r(this.changedFlags | 1);
        UpdateDialogKt.showProgress(this.weight, composer, flags);
        return Unit.INSTANCE;
    }
}
