// Stand-in for AndroidX WorkManager's Scheduler (compile-only).
package androidx.work.impl;

public interface Scheduler {
    void cancel(String workSpecId);
}
