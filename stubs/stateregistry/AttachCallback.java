// Stand-in for AndroidX SavedState's attach hook of the registry (compile-only).
package stateregistry;

public interface AttachCallback {
    void onAttach();
}
