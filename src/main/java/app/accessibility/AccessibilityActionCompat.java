/*
 * Builds a table of accessibility action wrappers, each pairing an integer action id with a
 * platform AccessibilityAction, and exposes six of them as constants. The static block runs once,
 * at class load. For plain ids it passes no action, so the constructor makes a label-less
 * AccessibilityAction from the id. For newer actions it passes the framework's own object, or null
 * when Build.VERSION.SDK_INT is too low, which gives an id-only action. Equality and hashing go
 * through the wrapped action, while toString prefers the name NodeInfoCompat gives the id.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import compat.AccessibilityActions;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_128;
    public static final AccessibilityActionCompat ACTION_4096;
    public static final AccessibilityActionCompat ACTION_64;
    public static final AccessibilityActionCompat ACTION_8192;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    /**
     * Non-null once constructed: either the object handed in or a new AccessibilityAction built
     * from actionId and the label.
     */
    public final Object action;
    /**
     * Kept beside the action because equals and hashCode look only at the action, while toString
     * names the action by this id.
     */
    public final int actionId;

    static {
        // Ids 1 through 2097152 are successive powers of two; each gets a null action, so the
        // constructor builds new AccessibilityAction(id, null) with no label.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACTION_64 = new AccessibilityActionCompat(null, 64, null, null);
        ACTION_128 = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, MovementGranularityAction.class);
        new AccessibilityActionCompat(null, 512, null, MovementGranularityAction.class);
        new AccessibilityActionCompat(null, 1024, null, NavigationAction.class);
        new AccessibilityActionCompat(null, 2048, null, NavigationAction.class);
        ACTION_4096 = new AccessibilityActionCompat(null, 4096, null, null);
        ACTION_8192 = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SetTextAction.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, ExtraArgumentsAction.class);
        // Read once and used by the gated entries below: under 28, 29, 30, 32, 33 or 34
        // respectively, a gated entry gets null and falls back to an id-only action carrying its
        // android.R.id resource id.
        int i = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionAction.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // Example: on SDK 28 this passes null, so action becomes new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null); from 29 on it is the
        // framework's ACTION_PAGE_UP object itself.
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(i >= 29 ? AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressAction.class);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowAction.class);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(i >= 28 ? AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(i >= 30 ? AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(i >= 32 ? AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(i >= 33 ? AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // From API 34 AccessibilityActions.scrollInDirection() supplies the action object; earlier
        // the id-only fallback is used, as for the other gated entries.
        new AccessibilityActionCompat(i >= 34 ? AccessibilityActions.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Label-only form: builds a fresh AccessibilityAction from the given id and label, with no
     * class argument.
     */
    public AccessibilityActionCompat(String str, int i) {
        this(null, i, str, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their action objects are equal, whatever their actionId; a
        // null action only equals another null action.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).action;
        Object obj3 = this.action;
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the action, so wrappers that are equal under equals get the same hash; a
        // null action hashes to 0.
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // When the id maps to ACTION_UNKNOWN, the wrapped action's label is shown instead, if it
        // has one. For example, new AccessibilityActionCompat("Archive", id) with such an id
        // prints as AccessibilityActionCompat: Archive.
        String a = NodeInfoCompat.actionName(this.actionId);
        if (a.equals("ACTION_UNKNOWN")) {
            a = ((AccessibilityAction) this.action).getLabel() != null ? ((AccessibilityAction) this.action).getLabel().toString() : a;
        }
        sb.append(a);
        return sb.toString();
    }

    /**
     * A non-null obj is kept as the action as it is; a null obj makes a new AccessibilityAction
     * from the id and the label.
     */
    public AccessibilityActionCompat(Object obj, int i, CharSequence charSequence, Class cls) {
        this.actionId = i;
        if (obj == null) {
            this.action = new AccessibilityAction(i, charSequence);
        } else {
            this.action = obj;
        }
    }
}
