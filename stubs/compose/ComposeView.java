// Stand-in for Compose's ComposeView (plain replacement, not the library): composes its content, recomposes on a collected flow change.
package compose;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.update.download.h0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeView extends View {
    public h0_2 composer;
    private Function2 content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (composer != null && composer.stale()) compose();
            handler.postDelayed(this, 16);
        }
    };

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) { }

    public void setContent(Function2 content) {
        this.content = content;
        compose();
    }

    public void compose() {
        h0_2 next = new h0_2();
        composer = next;
        content.invoke(next, 0);
    }

    /** Texts of the last composition, in order. */
    public List<String> texts() {
        return composer == null ? new ArrayList<>() : composer.texts;
    }

    /** Clicks the button labelled label; false when none is shown. */
    public boolean click(String label) {
        Function0 onClick = composer == null ? null : composer.buttons.get(label);
        if (onClick != null) onClick.invoke();
        return onClick != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(poll, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
