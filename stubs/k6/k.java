// Stand-in for Kotlin's StringsKt.toLongOrNull (plain replacement, not the library).
package k6;

public final class k {
    public static Long b0(String text) {
        try {
            return Long.valueOf(Long.parseLong(text, 10));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
