// Stand-in for AndroidX SavedState's ViewTreeSavedStateRegistryOwner lookup (plain replacement, not the library).
package androidx.savedstate;

import android.view.View;

import com.ralvodor.mail.R;

public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
            current = ((View) current).getParent();
        }
        return null;
    }
}
