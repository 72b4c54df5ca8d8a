// Stand-in for AndroidX WorkManager's ListenableWorker with its Result kinds (plain replacement, not the library).
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
        }

        public static final class Success extends Result {
        }
    }
}
