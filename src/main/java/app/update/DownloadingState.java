/*
 * Immutable update state for a download in progress, holding the version and the done and total
 * counts. equals compares all three fields, so each new done count gives an unequal state, while
 * two states with the same counts compare equal.
 */
package app.update;

import text.Strings;

import app.mail.nav.UpdateInfo;

public final class DownloadingState extends UpdateState {
    public final UpdateInfo version;
    public final long done;
    public final long total;

    public DownloadingState(UpdateInfo version, long done, long total) {
        // Construction fails at once when version is null, so hashCode can call version.hashCode
        // without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(version, "v");
        this.version = version;
        this.done = done;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState other = (DownloadingState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.version, other.version)
                && done == other.done
                && total == other.total;
    }

    @Override
    public final int hashCode() {
        int hash = version.hashCode();
        // The hash combines version, done and total, the same fields equals compares, so equal
        // states always hash equal.
        return Long.hashCode(total) + Strings.mix(hash * 31, 31, done);
    }

    @Override
    public final String toString() {
        return "Bajando(v=" + version + ", hecho=" + done + ", total=" + total + ")";
    }
}
