package app.mail.nav;

/** Accepted update manifest. */
public final class ParsedUpdate {
    public final UpdateInfo update;

    public ParsedUpdate(UpdateInfo update) {
        this.update = update;
    }
}
