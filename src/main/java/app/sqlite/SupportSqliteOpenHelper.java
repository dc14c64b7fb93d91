/*
 * Closeable helper that names a database and hands out readable or writable SupportSqliteDatabase
 * handles, with a write-ahead-logging switch.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportSqliteOpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean b);
    SupportSqliteDatabase getReadableDatabase();
    String getDatabaseName();
    SupportSqliteDatabase getWritableDatabase();
}
