/*
 * Abstraction over a SQLite database handle. It covers raw and compiled SQL, Cursor-returning
 * queries, transactions and connection state, and because it is Closeable, callers release it with
 * close.
 */
package app.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportSqliteDatabase extends Closeable {
    void execSQL(String s);
    Cursor query(SupportSqliteQuery query);
    /**
     * The CancellationSignal overload lets a caller cancel a query while it runs.
     */
    Cursor query(SupportSqliteQuery query, CancellationSignal signal);
    boolean isWriteAheadLoggingEnabled();
    int getVersion();
    boolean inTransaction();
    boolean isDbLockedByCurrentThread();
    void beginTransaction();
    void setTransactionSuccessful();
    void endTransaction();
    SupportSqliteStatement compileStatement(String sql);
    void execSQL(String sql, Object[] bindArgs);
    int update(ContentValues values, Object[] bindArgs);
    boolean isOpen();
    void beginTransactionNonExclusive();
    Cursor rawQuery(Object[] args);
    Cursor query(String s);
    void releaseConnection();

    void resetStatementCache();
}
