// Stand-in for a merged Callable of the WebKit support library (obfuscated name; compile-only).
package c5;

import java.util.concurrent.Callable;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class g_2 implements Callable<Object> {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 1 wraps the reply proxy. */
    @Override
    public Object call() {
        return kind == 1 ? new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) target) : null;
    }
}
