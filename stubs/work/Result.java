// Stand-in for AndroidX WorkManager's ListenableWorker.Result (plain replacement, not the library).
package work;

public abstract class Result {
}
