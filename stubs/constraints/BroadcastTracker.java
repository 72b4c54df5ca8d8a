// Stand-in for AndroidX WorkManager's BroadcastReceiverConstraintTracker (compile-only).
package constraints;

public class BroadcastTracker {
    public int kind;

    public void setState(Object state) {
    }
}
