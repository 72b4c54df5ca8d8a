/*
 * A Results variant carrying an UpdateInfo. Equality and hashCode delegate to that version, so
 * hashCode needs it to be non-null.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;
import result.Results;

/** Hay una versión más nueva de la app. */
public final class NewVersion extends Results {

    public final UpdateInfo version;

    public NewVersion(UpdateInfo version) {
        this.version = version;
    }

    public String toString() {
        Object v = this.version;
        // Printed with the label Nueva, so log text does not show NewVersion.
        StringBuilder sb = new StringBuilder("Nueva(version=");
        sb.append(v);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        return this.version.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NewVersion)) return false;
        if (!Intrinsics.areEqual(this.version, ((NewVersion) obj).version)) return false;
        return true;
    }
}
