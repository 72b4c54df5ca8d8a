// Stand-in for Kotlin's StringsKt.contains(Char) and indexOf(Char) (plain replacement, not the library).
package text;

public final class TextUtil {
    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** indexOf(c, start); the mask only marks defaulted Kotlin arguments. */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return text.toString().indexOf(c, start);
    }
}
