// Stand-in for AndroidX WorkManager's Schedulers (compile-only).
package support;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import work.WorkConfiguration;

public final class Schedulers {
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List schedulers) {
    }
}
