/*
 * Value holding a cursor, the toPaint and seen lists, and an unread count, with equality over all
 * four fields in declaration order.
 */
package app.mail.nav;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SyncPlan {

    public final String cursor;
    public final List toPaint;
    public final List seen;
    public final int unread;

    public SyncPlan(String cursor, List toPaint, List seen, int unread) {
        this.cursor = cursor; this.toPaint = toPaint; this.seen = seen; this.unread = unread;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncPlan)) return false;
        SyncPlan plan = (SyncPlan) o;
        if (!Intrinsics.areEqual(this.cursor, plan.cursor)) return false;
        if (!Intrinsics.areEqual(this.toPaint, plan.toPaint)) return false;
        if (!Intrinsics.areEqual(this.seen, plan.seen)) return false;
        return this.unread == plan.unread;
    }

    public int hashCode() {
        // Needs cursor, toPaint and seen to be non-null. Their hashes are mixed with multiplier 31
        // in field order, and unread is added last.
        return Integer.hashCode(this.unread) + ((this.seen.hashCode() + ((this.toPaint.hashCode() + (this.cursor.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        // Prints the Spanish labels pintar, vistos and sinLeer in place of toPaint, seen and
        // unread.
        return "Plan(cursor=" + this.cursor + ", pintar=" + this.toPaint + ", vistos=" + this.seen + ", sinLeer=" + this.unread + ")";
    }
}
