// Stand-in for Kotlin's Result.exceptionOrNull, whose JVM name has a hyphen that Java cannot call (plain replacement, not the library).
package n5;

public final class j_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
