// Stand-in for AndroidX Lifecycle's LifecycleOwner (compile-only).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
