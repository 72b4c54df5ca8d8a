package e1;

import android.view.Window;

/** API 29: sin velo de contraste en la barra de estado. */
public final class f_2 {
    private f_2() {}

    public static void q(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
