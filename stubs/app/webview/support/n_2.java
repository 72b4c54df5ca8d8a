// Stand-in for the WebKit support library's WebViewGlueCommunicator (obfuscated name, plain replacement).
package app.webview.support;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class n_2 {
    /** Provider factory of the loaded WebView's glue, or null when there is none. */
    public static final p_2 a = load();

    private static p_2 load() {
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
