// Stand-in for Kotlin stdlib string helpers (concat, take) and generated hashCode/toString helpers (plain replacement, not the library).
package text;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** take(n): the first min(n, length) characters; a negative n is refused. */
    public static String take(String text, int n) {
        if (n < 0) throw new IllegalArgumentException("take: negative count " + n);
        return text.substring(0, Math.min(n, text.length()));
    }

    public static int combineHash(int first, int second, int multiplier) {
        return (first + second) * multiplier;
    }

    public static int mix(int accumulator, int multiplier, long value) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    public static String appendClosing(StringBuilder sb, int value, char closing) {
        return sb.append(value).append(closing).toString();
    }
}
