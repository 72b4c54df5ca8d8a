/*
 * Recomposition callback that redraws showButton with the stored text, click action and Section,
 * passing the stored flags with bit 1 set through e0.i_2.r plus the stored default flags.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContentFunction implements Function2 {
    public final String text;
    public final Function0 content;
    public final Section modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public TextContentFunction(String text, Function0 content, Section modifier, int changedFlags, int defaultFlags) {
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        app.update.download.h0_2 composer = (app.update.download.h0_2) composerArg;
        ((Integer) changed).getClass();
        // The changed argument is ignored; only the stored changedFlags, with bit 1 added, reach
        // showButton.
        int flags = e0.i_2.r(this.changedFlags | 1);
        UpdateDialogKt.showButton(this.text, this.content, this.modifier, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
