/*
 * Stateless PulseResult shared through INSTANCE. equals holds for any Nothing, and the fixed
 * hashCode keeps equal objects hashing alike.
 */
package app.mail.nav;

import pulse.PulseResult;

public final class Nothing extends PulseResult {

    // singleton: no hay variantes que distinguir.
    public static final Nothing INSTANCE = new Nothing();

    public String toString() {
        return "Nada";
    }

    public int hashCode() {
        return 26710542;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Nothing)) return false;
        return true;
    }
}
