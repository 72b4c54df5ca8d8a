/*
 * Result variant carrying one published UpdateInfo, with its equality, hash and text form taken
 * from that value.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;

import result.Results;

public final class UpToDate extends Results {
    public final UpdateInfo publicada;

    public UpToDate(UpdateInfo updateInfo) {
        this.publicada = updateInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.publicada, ((UpToDate) obj).publicada);
    }

    @Override
    public final int hashCode() {
        return this.publicada.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as AlDia(publicada=…), using UpdateInfo's own toString.
        return "AlDia(publicada=" + this.publicada + ')';
    }
}
