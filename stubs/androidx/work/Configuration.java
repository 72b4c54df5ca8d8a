// Stand-in for AndroidX WorkManager's Configuration (compile-only).
package androidx.work;

public final class Configuration {
}
