// Stand-in for Kotlin's StringsKt.replace(String, String) (plain replacement, not the library).
package text;

public final class Replacer {
    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
