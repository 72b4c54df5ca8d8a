/*
 * Immutable update state holding the version that is offered; equals and hashCode depend on that
 * version alone, so two instances for the same version compare equal. UpdateCheckTask builds one
 * when a check reports a new version.
 */
package app.update;

import app.mail.nav.UpdateInfo;

public final class AvailableState extends UpdateState {
    public final UpdateInfo version;
    public AvailableState(UpdateInfo version) {
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableState)) {
            return false;
        }
        // Intrinsics.areEqual treats two null versions as equal and otherwise defers to the
        // version's own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.version, ((AvailableState) obj).version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return "Hay(v=" + this.version + ")";
    }
}
