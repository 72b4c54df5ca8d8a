// Stand-in for AndroidX Core's SoftwareKeyboardControllerCompat holder (obfuscated name; compile-only).
package h3;

import android.view.View;

public final class v_2 {
    public View e;

    public v_2(int kind, View view) {
        this.e = view;
    }
}
