// Stand-in for AndroidX WorkManager's ListenableWorker.Result.Success (plain replacement, not the library).
package work;

public final class Success extends Result {
}
