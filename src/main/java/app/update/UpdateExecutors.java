/*
 * Process-wide statics shared by update checks: a single-thread executor built with
 * DaemonThreadFactory(1), a flag that StatusQueryRunnable clears after each check, and a Handler
 * on the main looper for posting UI work.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UpdateExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(1));
    public static final AtomicBoolean isChecking = new AtomicBoolean(false);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
