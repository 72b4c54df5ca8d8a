// Stand-in for the WebKit support library's JavaScriptReplyProxy wrapper (obfuscated name; compile-only).
package app.webview.support;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class f_2 {
    public f_2(JsReplyProxyBoundaryInterface proxy) {
    }
}
