// Stand-in for AndroidX Core SplashScreen's implementation (obfuscated name; also built with (int, Object, Object) by CompatAdapter).
package b5;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.function.BooleanSupplier;

public class l_2 {
    private final Object first;

    public l_2(Activity activity) {
        this(0, activity, null);
    }

    public l_2(int kind, Object first, Object second) {
        this.first = first;
    }

    /** Installs the splash screen; the launch theme already shows it. */
    public void d() {
    }

    /** Keeps the splash on screen: the content is not drawn while the condition holds. */
    public void g(BooleanSupplier keepOnScreen) {
        View content = ((Activity) first).findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepOnScreen.getAsBoolean()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
