// Stand-in for AndroidX WorkManager's Configuration (compile-only).
package work;

public final class WorkConfiguration {
}
