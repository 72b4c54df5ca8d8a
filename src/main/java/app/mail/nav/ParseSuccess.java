package app.mail.nav;

import results.ParseResult;

public final class ParseSuccess extends ParseResult {

    public final Object value;

    public ParseSuccess(Object value) {
        this.value = value;
    }
}
