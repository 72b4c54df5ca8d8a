// Stand-in for Kotlin's unsupported-operation raise helper (plain replacement, not the library; compile-only).
package failures;

public final class Failures {
    public static void raise(String message) {
        throw new UnsupportedOperationException(message);
    }
}
