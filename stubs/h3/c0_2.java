// Stand-in for AndroidX Core's ViewCompat.requestApplyInsets (obfuscated name).
package h3;

import android.view.View;

public final class c0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
