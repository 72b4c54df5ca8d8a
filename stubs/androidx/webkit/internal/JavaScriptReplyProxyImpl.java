// Stand-in for the WebKit support library's JavaScriptReplyProxyImpl (compile-only).
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JavaScriptReplyProxyImpl {
    public JavaScriptReplyProxyImpl(JsReplyProxyBoundaryInterface proxy) {
    }
}
