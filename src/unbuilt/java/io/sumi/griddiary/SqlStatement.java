/*
 * Wraps a statement that is compiled once from the database. The bind methods check that the
 * reader is open and then pass the value to the compiled wrapper. execute runs the statement and
 * always returns false. step always returns 0, and every column read raises error 21 with "no
 * row", so this class never produces result rows. close releases the wrapper and sets the
 * inherited closed flag.
 */
package io.sumi.griddiary;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SqlStatement extends AbstractClosableReader {
    public final SqliteStatementWrapper statement;

    public SqlStatement(SqliteDatabase sqliteDatabase, String str) {
        super(sqliteDatabase, str);
        Intrinsics.checkNotNullParameter(sqliteDatabase, "db");
        Intrinsics.checkNotNullParameter(str, "sql");
        // Every bind and execute call reuses this one compiled statement.
        this.statement = sqliteDatabase.compileStatement(str);
    }

    @Override
    public int step() {
        // Every operation except reset and close calls ensureOpen before doing anything else.
        ensureOpen();
        return 0;
    }

    @Override
    public void reset() {
    }

    @Override
    public void bindNull(int i) {
        ensureOpen();
        this.statement.bindNull(i);
    }

    @Override
    public boolean execute() {
        ensureOpen();
        this.statement.statement.execute();
        return false;
    }

    @Override
    public String getColumnName(int i) {
        ensureOpen();
        // The throw null after throwError means the method never returns normally, whether or not
        // throwError itself throws.
        Persistence.throwError(21, "no row");
        throw null;
    }

    @Override
    public long getLong(int i) {
        ensureOpen();
        Persistence.throwError(21, "no row");
        throw null;
    }

    @Override
    public String getString(int i) {
        ensureOpen();
        Persistence.throwError(21, "no row");
        throw null;
    }

    @Override
    public boolean isNull(int i) {
        ensureOpen();
        Persistence.throwError(21, "no row");
        throw null;
    }

    @Override
    public void bindLong(int i, long j) {
        ensureOpen();
        this.statement.bindLong(i, j);
    }

    @Override
    public void bindString(int i, String str) {
        // The null check runs before ensureOpen, so a null value fails even on a closed statement.
        Intrinsics.checkNotNullParameter(str, "value");
        ensureOpen();
        this.statement.bindString(i, str);
    }

    @Override
    public void close() throws IOException {
        // closed is set only after the wrapper's close succeeds, so if that close throws, the flag
        // stays false.
        this.statement.close();
        closed = true;
    }
}
