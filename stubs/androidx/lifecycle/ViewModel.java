// Stand-in for AndroidX Lifecycle's ViewModel (plain replacement, not the library).
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    /** Called by the owning store when it is cleared. */
    public final void clear() {
        onCleared();
    }
}
