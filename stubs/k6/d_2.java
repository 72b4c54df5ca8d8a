// Stand-in for Kotlin's StringsKt trim and split (plain replacement, not the library).
package k6;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    /** trim(): drops leading and trailing characters that Kotlin counts as whitespace. */
    public static CharSequence p0(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) start++;
        while (end > start && isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** split(vararg delimiters): pieces between any of the delimiters, empty pieces kept. */
    public static List<String> m0(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
