package app.db;

import java.io.Closeable;

/**
 * Closeable, so whoever opens the helper owns it and must close it.
 */
public interface DatabaseOpenHelper extends Closeable {
    h4.c_2 getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
