// Stand-in for the WebKit support library boundary interface WebViewProviderFactoryBoundaryInterface (called members only).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    InvocationHandler createWebView(WebView webView);

    String[] getSupportedFeatures();
}
