package app.mail.nav;

import results.ParseResult;

public final class ParseFailure extends ParseResult {

    public final String message;

    public ParseFailure(String message) {
        this.message = message;
    }
}
