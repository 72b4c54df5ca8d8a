// Stand-in for Capacitor's BridgeWebViewClient (plain replacement, not the library).
package com.getcapacitor;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

public class BridgeWebViewClient extends WebViewClient {
    public final Bridge bridge;

    public BridgeWebViewClient(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Boolean r = bridge.shouldOverrideLoad(request.getUrl());
        return r != null && r;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String errorUrl = bridge.b();
        // Only requests under the error URL are answered here, while Capacitor's client hands
        // every request to its local asset server.
        if (errorUrl == null || !request.getUrl().toString().startsWith(errorUrl)) return null;
        try {
            return new WebResourceResponse("text/html", "utf-8",
                    bridge.context.getAssets().open("public/" + bridge.config.errorPath));
        } catch (IOException ex) {
            return null;
        }
    }
}
