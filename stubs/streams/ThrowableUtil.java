// Stand-in for Kotlin's kotlin.io.closeFinally (plain replacement, not the library).
package streams;

import java.io.Closeable;

public final class ThrowableUtil {
    /** Closes c; with a pending cause, a close failure is kept as its suppressed exception. */
    public static void closeFinally(Closeable c, Throwable cause) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable closeFailure) {
            if (cause == null) throw ThrowableUtil.<RuntimeException>rethrow(closeFailure);
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
