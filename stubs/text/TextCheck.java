// Stand-in for Kotlin's StringsKt.isBlank (plain replacement, not the library).
package text;

public final class TextCheck {
    /** True when every character is Kotlin whitespace (so an empty text is blank too). */
    public static boolean isBlank(CharSequence text) {
        return k6.d_2.p0(text).length() == 0;
    }
}
