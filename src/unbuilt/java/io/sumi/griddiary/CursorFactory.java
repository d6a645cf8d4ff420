/*
 * Serves as a four-argument cursor factory: from the database, driver, edit table and query, it
 * hands the delegate a QueryWrapper around the query, then builds a plain SQLiteCursor.
 */
package io.sumi.griddiary;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactory implements QuadFunction {
    public final ItemCallback3 delegate;

    public CursorFactory(ItemCallback3 itemCallback3) {
        this.delegate = itemCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments must arrive in the order database, driver, table, query; an argument of
        // another type throws ClassCastException.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
        String str = (String) obj3;
        SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
        // The delegate is given the query before the cursor is built.
        this.delegate.setCallback(new QueryWrapper(sQLiteQuery));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
