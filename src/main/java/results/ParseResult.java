package results;

/** Base of a mailbox JSON parse result (ParseSuccess / ParseFailure). */
public abstract class ParseResult {

    /** Kotlin's Char.isWhitespace: Java whitespace or a Unicode space separator. */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
