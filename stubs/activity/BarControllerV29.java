// Stand-in for AndroidX Activity's edge-to-edge implementation (API 29 form: no status bar contrast scrim).
package activity;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public class BarControllerV29 extends BarControllerV28 {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        super.applyStyles(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
    }
}
