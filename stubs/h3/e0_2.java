// Stand-in for AndroidX Core's ViewCompat.setOnApplyWindowInsetsListener (obfuscated name).
package h3;

import android.view.View;

public final class e0_2 {
    public static void i(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
