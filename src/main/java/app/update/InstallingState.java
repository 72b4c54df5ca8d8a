/*
 * Immutable update state for an install in progress, keyed by its version. When an install result
 * arrives, InstallResultHandler reads this version and uses it for the failure state it builds.
 */
package app.update;

import app.mail.nav.UpdateInfo;

public final class InstallingState extends UpdateState {
    public final UpdateInfo version;

    public InstallingState(UpdateInfo version) {
        // A null version is rejected here, which hashCode relies on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(version, "v");
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallingState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.version, ((InstallingState) obj).version);
    }

    public final int hashCode() {
        return this.version.hashCode();
    }

    public final String toString() {
        return "Instalando(v=" + this.version + ")";
    }
}
