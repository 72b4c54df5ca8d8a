/*
 * Result variant carrying one failure message, with its equality, hash and text form all taken
 * from that message alone.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;

import result.Results;

import text.Strings;

public final class ErrorState extends Results {
    public final String mensaje;

    public ErrorState(String str) {
        this.mensaje = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.mensaje, ((ErrorState) obj).mensaje);
    }

    @Override
    public final int hashCode() {
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Fallo(mensaje=<text>), e.g. Fallo(mensaje=sin red) for the message sin red.
        return Strings.concat("Fallo(mensaje=", this.mensaje, ")");
    }
}
