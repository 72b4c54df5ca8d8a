// Stand-in for AndroidX WorkManager's BroadcastReceiverConstraintTracker (compile-only).
package constraints;

public class BroadcastTracker {
    public final int kind;
    public Object state;

    public BroadcastTracker(int kind) {
        this.kind = kind;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
