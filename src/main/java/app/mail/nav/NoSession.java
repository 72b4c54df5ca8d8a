/*
 * Stateless PulseResult shared through INSTANCE. equals holds for any NoSession, and the fixed
 * hashCode keeps equal objects hashing alike.
 */
package app.mail.nav;

import pulse.PulseResult;

public final class NoSession extends PulseResult {

    // singleton: no hay variantes que distinguir.
    public static final NoSession INSTANCE = new NoSession();

    public String toString() {
        return "SinSesion";
    }

    public int hashCode() {
        return -1015630559;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoSession)) return false;
        return true;
    }
}
