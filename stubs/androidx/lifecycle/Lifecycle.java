// Stand-in for AndroidX Lifecycle's Lifecycle with its State (compile-only).
package androidx.lifecycle;

public abstract class Lifecycle {
    public abstract State getCurrentState();

    public abstract void addObserver(Object observer);

    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
