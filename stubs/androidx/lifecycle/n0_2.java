// Stand-in for AndroidX's ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner lookups (obfuscated name).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.ralvodor.mail.R;

public final class n0_2 {
    public static Object d(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    public static Object e(View view) {
        return find(view, R.id.view_tree_view_model_store_owner);
    }

    private static Object find(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
