/*
 * Adapts the platform AccessibilityNodeProvider callbacks to a CompatAdapter, keyed by virtual
 * view id. Node info coming in from the framework is wrapped in NodeInfoCompat before it is handed
 * over. NodeInfoCompat results are unwrapped to their platform info, and null is passed through
 * when the adapter has no node.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.webview.support.CompatAdapter;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final CompatAdapter provider;

    public AccessibilityNodeProviderAdapter(CompatAdapter bridgeInterface) {
        this.provider = bridgeInterface;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int vid, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.provider.onChannelEvent(vid, new NodeInfoCompat(accessibilityNodeInfo), str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int vid) {
        NodeInfoCompat channel = this.provider.getChannel(vid);
        if (channel == null) {
            return null;
        }
        return channel.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int vid) {
        // Dereferences provider, so a null adapter throws here; otherwise the text search always
        // answers null.
        this.provider.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int vid) {
        NodeInfoCompat findChannel = this.provider.findChannel(vid);
        if (findChannel == null) {
            return null;
        }
        return findChannel.info;
    }

    @Override
    public final boolean performAction(int vid, int i, Bundle bundle) {
        // The adapter's boolean is returned unchanged as whether the action was handled.
        return this.provider.onRequestResult(vid, i, bundle);
    }
}
