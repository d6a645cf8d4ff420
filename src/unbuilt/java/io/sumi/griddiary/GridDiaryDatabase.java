/*
 * Static access to the app-wide Couchbase Lite database and context, both stored in GridDiaryApp
 * fields. getDatabase and getContext throw UninitializedPropertyAccessException while those fields
 * are unset. init must run before getDatabase. init can be repeated: it first detaches the change
 * listener from any previously opened database, then opens a new one from the application context.
 * It then attaches a fresh DatabaseChangeListener and publishes the same instance to
 * AppDatabaseHolder.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.ContextWrapper;

import com.couchbase.lite.Database;
import kotlin.jvm.internal.Intrinsics;

public abstract class GridDiaryDatabase {
    public static Database getDatabase() {
        Database database = GridDiaryApp.database;
        if (database != null) {
            return database;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        // The call above always throws, so this throw is unreachable and only satisfies the
        // compiler's need for a return.
        throw null;
    }

    public static GridDiaryApp getContext() {
        GridDiaryApp gridDiaryApp = GridDiaryApp.context;
        if (gridDiaryApp != null) {
            return gridDiaryApp;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ctx");
        throw null;
    }

    public static void init(ContextWrapper contextWrapper) {
        Intrinsics.checkNotNullParameter(contextWrapper, "context");
        Database database = GridDiaryApp.database;
        // An existing database implies an existing listener; if the listener field is unset, init
        // throws before it opens anything.
        if (database != null) {
            DatabaseChangeListener databaseChangeListener = GridDiaryApp.listener;
            if (databaseChangeListener != null) {
                database.removeChangeListener(databaseChangeListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
        Context applicationContext = contextWrapper.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Opened from the application context rather than the given wrapper.
        GridDiaryApp.database = FileResolver.openDatabase(applicationContext, false);
        Intrinsics.checkNotNullExpressionValue(contextWrapper.getApplicationContext(), "getApplicationContext(...)");
        GridDiaryApp.listener = new DatabaseChangeListener();
        Database database2 = GridDiaryApp.database;
        if (database2 != null) {
            DatabaseChangeListener databaseChangeListener2 = GridDiaryApp.listener;
            if (databaseChangeListener2 != null) {
                database2.addChangeListener(databaseChangeListener2);
                // Set last, after the listener is attached, and through getDatabase, so both
                // holders refer to the same database.
                AppDatabaseHolder.database = getDatabase();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
