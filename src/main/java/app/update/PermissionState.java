/*
 * Immutable update state for a version that is waiting on a permission step; equals and hashCode
 * depend only on that version.
 */
package app.update;

import app.mail.nav.UpdateInfo;

public final class PermissionState extends UpdateState {
    public final UpdateInfo version;
    public PermissionState(UpdateInfo version) {
        // A null version is rejected at construction, so hashCode never has to handle null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(version, "v");
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.version, ((PermissionState) obj).version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return "Permiso(v=" + this.version + ")";
    }
}
