/*
 * Wraps an SQLiteStatement, handing it to the program wrapper base and keeping its own reference
 * to run UPDATE or DELETE statements, which return the affected row count.
 */
package io.sumi.griddiary;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements Describer {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
