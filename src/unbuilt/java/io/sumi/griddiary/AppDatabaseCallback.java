/*
 * Sets up, tears down and checks a database holding two tables, Reminder and HiddenCalendar.
 * onCreate builds both tables and stores an identity hash in room_master_table, and onDrop removes
 * the two entity tables. onOpen passes the connection on to the database object. onValidateSchema
 * builds the expected description of each table, reads the live one from the connection and
 * reports success only if both match. Any mismatch comes back as a failed result whose message
 * shows the expected and found layouts.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseCallback extends OrientationHelper {
    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl appDatabase_Impl) {
        // The first hash string here is the same one onCreate writes into room_master_table, so
        // the stored row and this helper carry the same value.
        super(3, "43f1e8d2843ef73d9b24d8b1510714cd", "67f35335128ba58188a5f010be12f004");
        this.database = appDatabase_Impl;
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final void onCreate(DbConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
        // IF NOT EXISTS turns each CREATE into a no-op for a table already present, so running
        // onCreate again does not fail.
        ModalBottomSheetFactory.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `image` TEXT, `updated_at` INTEGER NOT NULL)");
        ModalBottomSheetFactory.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS `HiddenCalendar` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ModalBottomSheetFactory.execSQL(dbConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps one row in room_master_table, overwriting an
        // earlier hash instead of adding a second row.
        ModalBottomSheetFactory.execSQL(dbConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43f1e8d2843ef73d9b24d8b1510714cd')");
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final void onDrop(DbConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
        // Only the two entity tables are dropped; room_master_table and its stored hash stay in
        // place.
        ModalBottomSheetFactory.execSQL(dbConnection, "DROP TABLE IF EXISTS `Reminder`");
        ModalBottomSheetFactory.execSQL(dbConnection, "DROP TABLE IF EXISTS `HiddenCalendar`");
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final void onPreMigrate(DbConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final void onOpen(DbConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
        // Opening does nothing itself beyond handing the connection to the database object's
        // onPreMigrate.
        this.database.onPreMigrate(dbConnection);
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final void onPostMigrate(DbConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final void validateMigration(DbConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
        // The only work here is passing the connection to SpanUtils.clearFtsTables.
        SpanUtils.clearFtsTables(dbConnection);
    }

    @Override // io.sumi.griddiary.OrientationHelper
    public final io.sentry.android.core.interface_ onValidateSchema(DbConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "connection");
        Map linkedHashMap = new LinkedHashMap();
        // The expected columns mirror the CREATE statement: the first argument is 1 only for id,
        // the PRIMARY KEY column, and the last flag is false only for image, the one column
        // created without NOT NULL.
        linkedHashMap.put("id", new TableColumn(1, 1, "id", "INTEGER", null, true));
        linkedHashMap.put("message", new TableColumn(0, 1, "message", "TEXT", null, true));
        linkedHashMap.put("time", new TableColumn(0, 1, "time", "INTEGER", null, true));
        linkedHashMap.put("enabled", new TableColumn(0, 1, "enabled", "INTEGER", null, true));
        linkedHashMap.put("sound", new TableColumn(0, 1, "sound", "INTEGER", null, true));
        linkedHashMap.put("image", new TableColumn(0, 1, "image", "TEXT", null, false));
        linkedHashMap.put("updated_at", new TableColumn(0, 1, "updated_at", "INTEGER", null, true));
        // The expected Reminder table is built with these two empty sets next to its column map.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("Reminder", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableInfo read = ColorScheme.read(dbConnection, "Reminder");
        // Reminder is checked first and a mismatch returns at once, so HiddenCalendar is not
        // compared when Reminder already differs.
        if (!tableInfo.equals(read)) {
            return new io.sentry.android.core.interface_(false, "Reminder(io.sumi.griddiary.database.entity.Reminder).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        // HiddenCalendar expects its single TEXT id column as the primary key and non-null,
        // matching its CREATE statement.
        linkedHashMap2.put("id", new TableColumn(1, 1, "id", "TEXT", null, true));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        TableInfo tableInfo2 = new TableInfo("HiddenCalendar", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo read2 = ColorScheme.read(dbConnection, "HiddenCalendar");
        // The result is true, with a null message, only after both tables have matched.
        if (tableInfo2.equals(read2)) {
            return new io.sentry.android.core.interface_(true, null);
        }
        return new io.sentry.android.core.interface_(false, "HiddenCalendar(io.sumi.griddiary.database.entity.HiddenCalendar).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
    }
}
