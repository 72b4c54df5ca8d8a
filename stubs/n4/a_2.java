// Stand-in for the WebKit support library's WebSettingsCompat adapter lookup (obfuscated name, plain replacement).
package n4;

import android.webkit.WebSettings;

import app.webview.support.CompatAdapter;
import androidx.webkit.internal.WebViewGlueCommunicator;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public final class a_2 {
    /** Adapter over the WebView glue's boundary settings; callers check the glue is present. */
    public static CompatAdapter a(WebSettings settings) {
        return new CompatAdapter(17, w6.b_2.f(WebSettingsBoundaryInterface.class,
                WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter().convertSettings(settings)));
    }
}
