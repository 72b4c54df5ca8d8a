// Stand-in for generated string-concat, hashCode and toString helpers (plain replacement, not the library).
package text;

public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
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
