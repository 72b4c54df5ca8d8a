/*
 * A DownloadResult variant carrying an error message. Equality and hashCode use only that message.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;
import download.DownloadResult;
import text.Strings;

public final class Failure extends DownloadResult {

    public final String message;

    public Failure(String mensaje) {
        // A null message is rejected here, so hashCode and toString can dereference it.
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.message = mensaje;
    }

    public String toString() {
        // Uses the label Mal and the field name mensaje in the printed form.
        return Strings.concat("Mal(mensaje=", this.message, ")");
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Failure)) return false;
        if (!Intrinsics.areEqual(this.message, ((Failure) obj).message)) return false;
        return true;
    }
}
