// Stand-in for AndroidX Activity's ComponentActivity (plain replacement, not the library).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import kotlin.LazyKt;

public class ComponentActivity extends Activity {
    /** Default ViewModel factory. */
    public final kotlin.Lazy t = LazyKt.lazy(() -> new ViewModelProvider.AndroidViewModelFactory(getApplication()));
    public final kotlin.Lazy onBackPressedDispatcherDelegate = LazyKt.lazy(() -> new OnBackPressedDispatcher(this));
    private Map<String, Object> viewModelStore;

    /** The ViewModel store, kept across configuration changes. */
    @SuppressWarnings("unchecked")
    public final Map<String, Object> c() {
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof Map ? (Map<String, Object>) kept : new HashMap<>();
        }
        return viewModelStore;
    }

    /** Creation extras. */
    public final Object h() {
        // Always an empty Bundle here, whereas AndroidX builds CreationExtras holding the
        // application, the owners and the intent's extras.
        return Bundle.EMPTY;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    public void onBackPressed() {
        ((OnBackPressedDispatcher) onBackPressedDispatcherDelegate.getValue()).onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            for (Object model : viewModelStore.values()) {
                ((ViewModel) model).clear();
            }
            viewModelStore.clear();
        }
    }
}
