// Stand-in for AndroidX WorkManager's Scheduler (compile-only).
package support;

public interface Scheduler {
    void cancel(String workSpecId);
}
