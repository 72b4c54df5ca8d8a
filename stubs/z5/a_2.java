// Stand-in for Kotlin's AutoCloseable.closeFinally (plain replacement, not the library).
package z5;

public final class a_2 {
    /** Closes c; with a pending cause, a close failure is kept as its suppressed exception. */
    public static void a(AutoCloseable c, Throwable cause) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable closeFailure) {
            if (cause == null) throw a_2.<RuntimeException>rethrow(closeFailure);
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
