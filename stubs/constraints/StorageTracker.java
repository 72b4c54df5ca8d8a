// Stand-in for AndroidX WorkManager's Storage constraint tracker log tag (compile-only).
package constraints;

public final class StorageTracker {
    public static final String TAG = "WM-StorageTracker";
}
