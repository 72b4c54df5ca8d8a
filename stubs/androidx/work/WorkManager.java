// Stand-in for AndroidX WorkManager's WorkManager (plain replacement, not the library).
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static WorkManager instance;
    private final Context context;
    // One daemon scheduler per unique work name; its thread carries that name.
    private final Map<String, ScheduledExecutorService> unique = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        if (unique.containsKey(name)) {
            return;
        }
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
        unique.put(name, scheduler);
        // The first run waits one full period and nothing is persisted, whereas the library runs
        // new periodic work soon and keeps it across restarts.
        scheduler.scheduleAtFixedRate(() -> run(scheduler, request, 0), request.periodMillis, request.periodMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancelUniqueWork(String name) {
        ScheduledExecutorService scheduler = unique.remove(name);
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    private void run(ScheduledExecutorService scheduler, PeriodicWorkRequest request, int attempt) {
        // An unmet network constraint skips this period; the library instead waits until it holds.
        if (request.constraints.requiredNetworkType == NetworkType.CONNECTED && !connected()) {
            return;
        }
        try {
            Worker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(attempt));
            if (worker.doWork() instanceof ListenableWorker.Result.Retry && !scheduler.isShutdown()) {
                scheduler.schedule(() -> run(scheduler, request, attempt + 1), 30, TimeUnit.SECONDS);
            }
        } catch (Throwable ignored) {
            // A failed run ends this attempt; the next period runs again.
        }
    }

    private boolean connected() {
        try {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            return network != null && network.isConnected();
        } catch (SecurityException noNetworkStatePermission) {
            return true;
        }
    }
}
