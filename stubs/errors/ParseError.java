// Stand-in for a parser's runtime error type (plain replacement, not the library; compile-only).
package errors;

public class ParseError extends RuntimeException {
    public ParseError(String message) {
        super(message);
    }
}
