/*
 * Clickable text span that, when tapped, performs an accessibility action on its host node and
 * passes the span's id as an action argument.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final NodeInfoCompat host;
    public final int actionId;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, NodeInfoCompat nodeInfoCompat, int actionId) {
        this.spanId = spanId;
        this.host = nodeInfoCompat;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // A fresh Bundle is built on every click, so no argument from an earlier click carries
        // over.
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.info.performAction(this.actionId, args);
    }
}
