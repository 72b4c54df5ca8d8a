// Stand-in for AndroidX Lifecycle's ViewTreeLifecycleOwner lookup (plain replacement, not the library).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.ralvodor.mail.R;

public final class ViewTreeLifecycleOwner {
    public static Object get(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
