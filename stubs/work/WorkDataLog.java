// Stand-in for AndroidX WorkManager's Data log tag holder (compile-only).
package work;

public final class WorkDataLog {
    public static final String TAG = "WM-Data";
}
