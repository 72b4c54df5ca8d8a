package app.mail.nav;

/** Refused update manifest, with a readable reason. */
public final class Rejected {
    public final String reason;

    public Rejected(String reason) {
        this.reason = reason;
    }
}
