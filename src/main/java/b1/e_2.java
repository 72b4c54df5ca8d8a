package b1;

import android.view.Window;

/** API 29: sin velo de contraste en la barra de navegación. */
public final class e_2 {
    private e_2() {}

    public static void n(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
