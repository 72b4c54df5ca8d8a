// Stand-in for AndroidX WorkManager's WorkGenerationalId (compile-only).
package shared;

public final class WorkId {
    public String workSpecId;
}
