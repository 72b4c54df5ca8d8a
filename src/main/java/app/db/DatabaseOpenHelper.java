/*
 * Contract for a closeable owner of a SQLite database that exposes it and can switch write-ahead
 * logging on or off.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.Closeable;

public interface DatabaseOpenHelper extends Closeable {
    SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
