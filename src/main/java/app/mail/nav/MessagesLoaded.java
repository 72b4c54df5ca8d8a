/*
 * A PulseResult variant carrying a MessagesResponse. Equality and hashCode use only that response.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;
import pulse.PulseResult;

public final class MessagesLoaded extends PulseResult {

    public final MessagesResponse response;

    public MessagesLoaded(MessagesResponse r) {
        this.response = r;
    }

    public String toString() {
        Object r = this.response;
        // Printed with the label Bien and the field name r.
        StringBuilder sb = new StringBuilder("Bien(r=");
        sb.append(r);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Needs response to be non-null; the constructor stores it without a check.
        return this.response.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessagesLoaded)) return false;
        if (!Intrinsics.areEqual(this.response, ((MessagesLoaded) obj).response)) return false;
        return true;
    }
}
