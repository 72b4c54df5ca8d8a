// Stand-in for AndroidX WorkManager's ListenableWorker.Result.Retry (plain replacement, not the library).
package work;

public final class Retry extends Result {
}
