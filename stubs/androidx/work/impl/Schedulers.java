// Stand-in for AndroidX WorkManager's Schedulers (compile-only).
package androidx.work.impl;


import java.util.List;

import androidx.work.Configuration;

public final class Schedulers {
    public static void schedule(Configuration configuration, WorkDatabase database, List schedulers) {
    }
}
