// Stand-in for Kotlin's Result.exceptionOrNull (plain replacement, not the library).
package n5;

public final class j_2 {
    public static Throwable a(Object result) {
        return result instanceof i_2 ? ((i_2) result).a : null;
    }
}
