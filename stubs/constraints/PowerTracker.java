// Stand-in for AndroidX WorkManager's Power constraint tracker log tag (compile-only).
package constraints;

public final class PowerTracker {
    public static final String TAG = "WM-PowerTracker";
}
