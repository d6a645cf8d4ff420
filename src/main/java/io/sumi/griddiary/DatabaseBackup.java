/*
 * Restores the app database from backup data and decides once, at class load, whether a backup is
 * due. The backup paths sit under the app cache directory and are resolved at class load, so the
 * app instance must exist by then. Restoring over the default database stops sync, closes the
 * database and deletes its files before the write runs on the io scheduler.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sumi.gridkit.couchbase.SyncController;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

import kotlin.io.FilesKt;

import java.io.File;

public final class DatabaseBackup {
    public static final File backupDir = new File(GridDiaryApp.getInstance().getCacheDir(), "db-backup");
    public static final File attachmentsDir = new File(backupDir, "attachments");
    public static final File metadataFile = new File(backupDir, "metadata.json");
    public static final boolean backupEnabled;

    public static void restoreDatabase(FileSaver fn, Object data, ResultListener cb, File dbFile, boolean dryRun) {
        Intrinsics.checkNotNull(data, "data");
        boolean isDefaultDb = dbFile == null;
        if (dbFile == null) {
            dbFile = getDatabaseFile();
        }
        if (isDefaultDb) {
            Intrinsics.checkNotNull("restoring close db: " + getDatabaseFile().getAbsolutePath(), "text");
            SyncController c = SyncController.instance;
            if (c != null) {
                c.stopSync();
            }

            File databaseFile = getDatabaseFile();
            GridDiaryApp.getInstance().getDatabase().close();
            FilesKt.deleteRecursively(databaseFile);
        }
        // Success and error both go to a RestoreCallback that knows whether the default database
        // was replaced.
        fn.write(data, dbFile, dryRun)
                .subscribeOn(Schedulers.io())
                .subscribe(new RestoreCallback(isDefaultDb, cb), new RestoreCallback(isDefaultDb, cb));
    }

    public static File getDatabaseFile() {
        File directory = GridDiaryApp.getInstance().getDatabase().getManager().getDirectory();
        String fileName = GridDiaryApp.getInstance().getDatabase().getName() + ".cblite2";
        return new File(directory, fileName);
    }

    static {
        boolean enabled = false;
        if ((new PreferenceHolder<Boolean>("backup.enabled", 0)).get(false)) {
            String ts = (new PreferenceHolder<String>("last.backup.at", 0)).get(null);
            // Backup is enabled when no last backup time is stored or the stored one is more than
            // a day old.
            enabled = ts == null || DateTime.parse(ts).plusDays(1).isBeforeNow();
        }
        backupEnabled = enabled;
    }
}
