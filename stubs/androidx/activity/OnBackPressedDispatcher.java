// Stand-in for AndroidX Activity's OnBackPressedDispatcher (plain replacement, not the library).
package androidx.activity;

import android.app.Activity;

import app.webview.BackHandler;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final Activity owner;
    private final List<BackHandler> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Activity owner) {
        this.owner = owner;
    }

    public void addCallback(Object lifecycleOwner, BackHandler callback) {
        callbacks.add(callback);
    }

    /** The last added enabled callback handles back; with none the activity finishes. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackHandler callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        owner.finish();
    }
}
