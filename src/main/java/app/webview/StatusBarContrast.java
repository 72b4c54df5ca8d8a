package app.webview;

import android.view.Window;

/** API 29: sin velo de contraste en la barra de estado. */
public final class StatusBarContrast {
    private StatusBarContrast() {}

    public static void disable(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
