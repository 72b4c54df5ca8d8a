/*
 * Wraps a string that serves two roles: as an SqlQuery it returns the string as its SQL and binds
 * no arguments, and as a p_2 it compares a character range against the string. On a match it sets
 * bit 4 in the metadata's c field and returns false; otherwise it returns true and leaves metadata
 * untouched. The kind field only changes toString.
 */
package app.db;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import o3.p_2;
import o3.w_2;

public final class SqlTerm implements SqlQuery, p_2 {
    public final int kind;
    public final String text;

    public SqlTerm(String text) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(text, "query");
        this.text = text;
    }

    @Override // o3.p_2
    public final Object a() {
        return this;
    }

    @Override // app.db.SqlQuery
    public final String getSql() {
        return this.text;
    }

    @Override // app.db.SqlQuery
    public final void bindTo(SqlStatement sqlStatement) {
    }

    /**
     * Unlike the one-argument constructor, this one does not pass text through Intrinsics.checkNotNullParameter.
     */
    public SqlTerm(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // o3.p_2
    public final boolean c(CharSequence charSequence, int start, int end, w_2 metadata) {
        // TextUtils.equals compares character contents, so any CharSequence holding the same
        // characters matches, not only a String.
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            return true;
        }
        // Keeps only the low two bits and adds 4; for example c = 11 becomes (11 & 3) | 4 = 3 | 4
        // = 7.
        metadata.c = (metadata.c & 3) | 4;
        return false;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Only kind 2 wraps the text in angle brackets, so text "div" prints "<div>"; the
                // one-argument constructor sets kind 0, which falls through to Object.toString.
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
