// Stand-in for AndroidX WorkManager's ExistingPeriodicWorkPolicy (plain replacement, not the library).
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    KEEP
}
