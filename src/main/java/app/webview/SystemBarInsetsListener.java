package app.webview;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** 9: el contenido se aparta de barras, recortes y teclado, y la franja de la barra toma su alto; 13 no hace nada. */
public final class SystemBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (kind != 9) return insets;
        int left, top, right, bottom;
        if (Build.VERSION.SDK_INT >= 30) {
            Insets barras = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            left = barras.left;
            top = barras.top;
            right = barras.right;
            bottom = Math.max(barras.bottom, insets.getInsets(WindowInsets.Type.ime()).bottom);
        } else {
            left = insets.getSystemWindowInsetLeft();
            top = insets.getSystemWindowInsetTop();
            right = insets.getSystemWindowInsetRight();
            bottom = insets.getSystemWindowInsetBottom();
        }
        View contenido = view.findViewById(android.R.id.content);
        if (contenido != null) contenido.setPadding(left, top, right, bottom);
        if (view.getBackground() instanceof ColorBarDrawable) {
            ColorBarDrawable fondo = (ColorBarDrawable) view.getBackground();
            fondo.altoBarra = top;
            fondo.invalidateSelf();
        }
        return Build.VERSION.SDK_INT >= 30 ? WindowInsets.CONSUMED : insets.consumeSystemWindowInsets();
    }
}
