// Stand-in for AndroidX SavedState's SavedStateRegistryOwner (compile-only).
package androidx.savedstate;

public interface SavedStateRegistryOwner extends androidx.lifecycle.LifecycleOwner {
}
