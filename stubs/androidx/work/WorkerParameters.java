// Stand-in for AndroidX WorkManager's WorkerParameters (plain replacement, not the library).
package androidx.work;

public final class WorkerParameters {
    private final int runAttemptCount;

    public WorkerParameters(int runAttemptCount) {
        this.runAttemptCount = runAttemptCount;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
