// Stand-in for AndroidX WorkManager's NetworkType (plain replacement, not the library).
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED
}
