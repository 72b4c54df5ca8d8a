/*
 * Immutable update state showing that the app is current, carrying the version name to display.
 * UpdateCheckTask creates it from UpdateViewModel.currentVersion.
 */
package app.update;

import text.Strings;

public final class UpToDateState extends UpdateState {
    public final String name;
    public UpToDateState(String name) {
        // A null name is rejected here, so hashCode can call name.hashCode safely.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "nombre");
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDateState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((UpToDateState) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return Strings.concat("AlDia(nombre=", this.name, ")");
    }
}
