package app.update;

import app.update.download.h0_2;

import kotlin.jvm.functions.Function2;

public final class ThemedSurfaceLambda implements Function2 {
    public final boolean dark;
    public final o0.f_2 content;

    /**
     * Wraps showTheme so it can be passed as a composable callback. The int constructor argument
     * is unused.
     */
    public ThemedSurfaceLambda(boolean dark, o0.f_2 content, int i) {
        this.dark = dark;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h0_2 composer = (h0_2) obj;
        ((Integer) obj2).getClass();
        UpdateDialogKt.showTheme(this.dark, this.content, composer, e0.i_2.r(385));
        return kotlin.Unit.INSTANCE;
    }
}
