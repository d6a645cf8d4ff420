package io.sumi.griddiary;

import java.io.File;

public final class DatabaseBackup {
    public static final File backupDir = new File(GridDiaryDatabase.getContext().getCacheDir(), "db-backup");
    public static final File attachmentsDir = new File(backupDir, "attachments");
    public static final File metadataFile = new File(backupDir, "metadata.json");
    public static final boolean backupEnabled;

    public static void restoreDatabase(ReplicatorFactory fn, Object data, ResultListener cb, File dbFile, boolean dryRun) {
        Checks.checkNotNull(data, "data");
        boolean isDefaultDb = dbFile == null;
        if (dbFile == null) {
            dbFile = getDatabaseFile();
        }
        if (isDefaultDb) {
            Checks.checkNotNull("restoring close db: " + getDatabaseFile().getAbsolutePath(), "text");
            SyncController c = SyncContext.syncController;
            if (c != null) {
                c.stopReplications();
            }

            GridDiaryDatabase.getDatabase().close();
            FileOps.deleteRecursively(getDatabaseFile());
        }
        fn.createReplicator(data, dbFile, dryRun)
                .withDispatcher(BackgroundSchedulers.ioDispatcher)
                .start(new ObserverAdapter(
                        new CallbackDispatcher(
                                new CallbackWrapper(cb, 16),
                                29),
                        new RestoreCallback(isDefaultDb, cb),
                        0));
    }

    public static File getDatabaseFile() {
        File directory = GridDiaryDatabase.getDatabase().getManager().getDirectory();
        String fileName = HashUtils.concat(GridDiaryDatabase.getDatabase().getName(), ".cblite2");
        return new File(directory, fileName);
    }

    static {
        boolean enabled = false;
        if ((Boolean) (new BooleanPreference("backup.enabled", 0)).get(false)) {
            String ts = (String) (new StringPreference("last.backup.at", 0)).get();
            enabled = ts == null || Length.fromString(ts).plusPx(1).isWithinLimit();
        }
        backupEnabled = enabled;
    }
}
