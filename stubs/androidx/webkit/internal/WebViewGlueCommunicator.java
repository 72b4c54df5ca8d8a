// Stand-in for the WebKit support library's WebViewGlueCommunicator (plain replacement, not the library).
package androidx.webkit.internal;

import android.webkit.WebView;

import app.webview.support.CompatAdapter;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewGlueCommunicator {
    /** Provider factory of the loaded WebView's glue, or null when there is none. */
    private static final WebViewProviderFactory FACTORY = load();

    public static WebViewProviderFactory getFactory() {
        return FACTORY;
    }

    private static WebViewProviderFactory load() {
        try {
            Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                    WebView.getWebViewClassLoader());
            InvocationHandler handler = (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory")
                    .invoke(null);
            return new CompatAdapter(16, w6.b_2.f(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (Throwable t) {
            return null;
        }
    }
}
