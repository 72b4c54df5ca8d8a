// Stand-in for AndroidX WorkManager's WorkDatabase (compile-only).
package androidx.work.impl;

public class WorkDatabase {
}
