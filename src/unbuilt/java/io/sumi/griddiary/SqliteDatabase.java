/*
 * Closeable abstraction over a SQLite database, covering compiled statements, transaction control,
 * raw and argument-bound SQL, cursor queries, value updates, write-ahead-log status and yielding
 * under contention.
 */
package io.sumi.griddiary;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    SqliteStatementWrapper compileStatement(String sql);

    boolean inTransaction();

    boolean isOpen();

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void execSQL(String sql);

    void execSQLWithArgs(Object[] bindArgs);

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SqliteQuery query);

    void setTransactionSuccessful();

    int updateValues(ContentValues values, Object[] args);

    void yieldIfContended();
}
