package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/** Versión instalada de la app y funciones del WebView disponibles. */
public final class Compat {
    private Compat() {}

    public static long versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0L;
        }
    }

    /** La función con ese nombre público en la tabla de WebViewFeatureInternal: la da el sistema o el WebView. */
    public static boolean isFeatureSupported(String name) {
        var feature = androidx.webkit.internal.WebViewFeatureInternal.byName(name);
        return feature != null && (feature.a() || feature.b());
    }
}
