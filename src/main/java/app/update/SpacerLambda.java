package app.update;

import app.update.download.h0_2;

import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final float spacing;

    /**
     * The int argument is discarded. Only spacing is kept and passed to showAppIcon.
     */
    public SpacerLambda(int i, float spacing) {
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        h0_2 h0Composer = (h0_2) composer;
        ((Integer) num).getClass();
        UpdateDialogKt.showAppIcon(this.spacing, h0Composer, e0.i_2.r(7));
        return kotlin.Unit.INSTANCE;
    }
}
