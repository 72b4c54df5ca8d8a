/*
 * Closeable target for binding typed arguments by index; bindDouble and bindString take the value
 * first and the index second.
 */
package app.db;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(String value, int index);
}
