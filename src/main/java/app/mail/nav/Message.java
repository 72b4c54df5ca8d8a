/*
 * Immutable value holding one message's id, thread, sender, subject, excerpt and date as strings.
 * Equality compares all six fields in declaration order, and hashCode mixes the same six.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;

public final class Message {

    public final String id;
    public final String thread;   // hilo
    public final String sender;
    public final String subject;
    public final String excerpt;
    public final String date;     // fecha

    /**
     * The parameters are stored in order into id, thread, sender, subject, excerpt and date.
     */
    public Message(String id, String thread, String dr, String asunto, String excerpt, String fecha) {
        this.id = id; this.thread = thread; this.sender = dr; this.subject = asunto; this.excerpt = excerpt; this.date = fecha;
    }

    /**
     * Prints the Spanish labels hilo, de, asunto, extracto and fecha instead of the field names.
     */
    public final String toString() {
        String str = this.id, str2 = this.thread, str3 = this.sender, str4 = this.subject, str5 = this.excerpt, str6 = this.date;
        StringBuilder sb = new StringBuilder("Mensaje(id=");
        sb.append(str);
        sb.append(", hilo=");
        sb.append(str2);
        sb.append(", de=");
        sb.append(str3);
        sb.append(", asunto=");
        sb.append(str4);
        sb.append(", extracto=");
        sb.append(str5);
        sb.append(", fecha=");
        sb.append(str6);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        Object obj = this.id;
        Object obj2 = this.thread;
        Object obj3 = this.sender;
        Object obj4 = this.subject;
        Object obj5 = this.excerpt;
        Object obj6 = this.date;
        // Folds the six hashes with multiplier 31 in field order, dereferencing each one. hashCode
        // therefore needs all six fields non-null, while equals compares them through
        // null-tolerant Intrinsics.areEqual.
        int c = (((((((((obj.hashCode() * 31) + obj2.hashCode()) * 31) + obj3.hashCode()) * 31) + obj4.hashCode()) * 31) + obj5.hashCode()) * 31) + obj6.hashCode();
        return c;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Message)) return false;
        final Message mensaje = (Message) obj;
        if (!Intrinsics.areEqual(this.id, mensaje.id)) return false;
        if (!Intrinsics.areEqual(this.thread, mensaje.thread)) return false;
        if (!Intrinsics.areEqual(this.sender, mensaje.sender)) return false;
        if (!Intrinsics.areEqual(this.subject, mensaje.subject)) return false;
        if (!Intrinsics.areEqual(this.excerpt, mensaje.excerpt)) return false;
        if (!Intrinsics.areEqual(this.date, mensaje.date)) return false;
        return true;
    }
}
