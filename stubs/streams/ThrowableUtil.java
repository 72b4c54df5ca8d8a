// Stand-in for Kotlin's kotlin.io.closeFinally (plain replacement, not the library).
package streams;

import java.io.Closeable;

public final class ThrowableUtil {
    /** Closes c; with a pending cause, a close failure is kept as its suppressed exception. */
    public static void closeFinally(Closeable c, Throwable cause) {
        z5.a_2.a(c, cause);
    }
}
