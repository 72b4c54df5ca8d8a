// Stand-in for AndroidX Lifecycle's Lifecycle.State (obfuscated name; compile-only).
package androidx.lifecycle;

public enum o_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
