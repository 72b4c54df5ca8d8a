// Stand-in for AndroidX Core's API 34 accessibility-action helper (plain replacement, not the library).
package compat;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityActions {
    /** Needs API 34. */
    public static AccessibilityAction scrollInDirection() {
        return AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
