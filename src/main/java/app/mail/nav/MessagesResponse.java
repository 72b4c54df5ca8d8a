/*
 * Holds a cursor string, an unread count and a messages list, with value equality over all three
 * fields.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;
import text.Strings;

import java.util.List;

public final class MessagesResponse {

    public final String cursor;
    public final int unread;
    public final List messages;

    public MessagesResponse(String cursor, int unread, List messages) {
        this.cursor = cursor; this.unread = unread; this.messages = messages;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessagesResponse)) return false;
        MessagesResponse respuesta = (MessagesResponse) obj;
        if (!Intrinsics.areEqual(this.cursor, respuesta.cursor)) return false;
        if (this.unread != respuesta.unread) return false;
        if (!Intrinsics.areEqual(this.messages, respuesta.messages)) return false;
        return true;
    }

    public int hashCode() {
        // Needs cursor and messages to be non-null. unread is combined with cursor's hash, scaled
        // by 31, through Strings.combineHash, and the list hash is added last.
        return this.messages.hashCode() + Strings.combineHash(this.unread, this.cursor.hashCode() * 31, 31);
    }

    public String toString() {
        // Uses the labels RespuestaAvisos, sinLeer and mensajes in the printed form.
        return "RespuestaAvisos(cursor=" + this.cursor + ", sinLeer=" + this.unread + ", mensajes=" + this.messages + ")";
    }
}
