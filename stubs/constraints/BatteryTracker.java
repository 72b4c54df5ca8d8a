// Stand-in for AndroidX WorkManager's Battery constraint tracker log tag (compile-only).
package constraints;

public final class BatteryTracker {
    public static final String TAG = "WM-BatteryTracker";
}
