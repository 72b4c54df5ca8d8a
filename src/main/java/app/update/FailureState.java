/*
 * Immutable update state describing a failed check or install, with an optional version, a title
 * and a message for the user. InstallResultHandler and UpdateCheckTask create it with fixed
 * Spanish titles, and UpdateCheckTask passes a null version when the check itself fails.
 */
package app.update;

import app.mail.nav.UpdateInfo;

public final class FailureState extends UpdateState {
    public final UpdateInfo version;
    public final String title;
    public final String message;

    public FailureState(UpdateInfo version, String title, String message) {
        // Only message is checked here; version and title are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "mensaje");
        this.version = version;
        this.title = title;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureState)) {
            return false;
        }
        FailureState failureState = (FailureState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.version, failureState.version) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, failureState.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, failureState.message);
    }

    public final int hashCode() {
        UpdateInfo updateInfo = this.version;
        // A null version contributes 0, matching equals, which also accepts null versions.
        // Example: with a null version the result is title.hashCode() * 31 + message.hashCode().
        return this.message.hashCode() + ((this.title.hashCode() + ((updateInfo == null ? 0 : updateInfo.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "Fallo(v=" + this.version + ", titulo=" + this.title + ", mensaje=" + this.message + ")";
    }
}
