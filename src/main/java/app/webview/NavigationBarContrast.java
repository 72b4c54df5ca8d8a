package app.webview;

import android.view.Window;

/** API 29: sin velo de contraste en la barra de navegación. */
public final class NavigationBarContrast {
    private NavigationBarContrast() {}

    public static void disable(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
