// Stand-in for AndroidX WorkManager's Worker (plain replacement, not the library).
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters parameters) {
        this.appContext = context.getApplicationContext();
        this.params = parameters;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final int getRunAttemptCount() {
        return params.getRunAttemptCount();
    }

    public abstract Result doWork();
}
