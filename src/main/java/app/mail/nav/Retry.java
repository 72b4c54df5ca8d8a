/*
 * Stateless PulseResult shared through INSTANCE. equals holds for any Retry, and the fixed
 * hashCode keeps equal objects hashing alike.
 */
package app.mail.nav;

import pulse.PulseResult;

public final class Retry extends PulseResult {

    // singleton: no hay variantes que distinguir.
    public static final Retry INSTANCE = new Retry();

    public String toString() {
        return "Reintentar";
    }

    public int hashCode() {
        return 196927774;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Retry)) return false;
        return true;
    }
}
