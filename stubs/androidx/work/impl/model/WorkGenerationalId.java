// Stand-in for AndroidX WorkManager's WorkGenerationalId (compile-only).
package androidx.work.impl.model;

public final class WorkGenerationalId {
    public String workSpecId;
}
