// Stand-in for Kotlin's StringsKt.equals(ignoreCase = true) (plain replacement, not the library).
package text;

public final class StringChecks {
    public static boolean sameText(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
