// Stand-in for the WebKit support library's WebSettingsCompat adapter lookup (plain replacement, not the library).
package androidx.webkit;

import android.webkit.WebSettings;

import androidx.webkit.internal.WebViewGlueCommunicator;

import app.webview.support.CompatAdapter;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public final class WebSettingsCompat {
    /** Adapter over the WebView glue's boundary settings; callers check the glue is present. */
    public static CompatAdapter getAdapter(WebSettings settings) {
        return new CompatAdapter(17, w6.b_2.f(WebSettingsBoundaryInterface.class,
                WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter().convertSettings(settings)));
    }
}
