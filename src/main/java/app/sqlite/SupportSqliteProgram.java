/*
 * Closeable target for binding arguments by index. bindDouble takes the value before the index,
 * unlike the other bind methods.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportSqliteProgram extends Closeable {
    void bindNull(int index);
    void bindLong(int index, long value);
    void bindDouble(double value, int index);
    void bindString(int index, String value);
    void bindBlob(int index, byte[] value);
    void clearBindings();
}
