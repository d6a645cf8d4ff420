/*
 * Locates the per-user backup folders in the app's external files directory and reads each
 * snapshot's metadata with Gson. write hands the actual restore to FileTransferTask. Every path is
 * rebuilt from the current user on each call, so the paths follow a change of sign-in.
 */
package io.sumi.griddiary;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.sumi.griddiary.util.backup.type.Metadata;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

/**
 * The backups kept on this device: under storageRoot, GridDiary/backup/<user id> holds the
 * numbered snapshots (each a copy of the database folder with its metadata.json) and one
 * attachments folder their attachment files share.
 */
public final class BackupStore implements FileSaver {
    public static final File storageRoot = GridDiaryApp.getInstance().getExternalFilesDir(null);

    /** The signed-in user's backup folder; "Anonymous" without a user or id. */
    public static File userDir() {
        Login.DataBasic user = SessionHolder2.currentUser;
        // For example, a user with id 42 gets storageRoot/GridDiary/backup/42, and snapshot 3
        // lives at .../42/snapshots/3.
        String id = user != null && user.getId() != null ? user.getId() : "Anonymous";
        return new File(storageRoot, "GridDiary/backup/" + id);
    }

    public static File snapshotDir(int index) {
        return new File(new File(userDir(), "snapshots"), String.valueOf(index));
    }

    public static File attachmentsDir(BackupStore store) {
        return new File(userDir(), "attachments");
    }

    /** The snapshot's metadata, or null when it has none or it cannot be read. */
    public final Metadata readMetadata(File snapshot) {
        // Any failure, such as a missing metadata.json or malformed JSON, yields null, and the
        // reader is closed in every case.
        try (Reader reader = new FileReader(new File(snapshot, "metadata.json"))) {
            return new Gson().fromJson(reader, Metadata.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Restores the snapshot folder obj into the database folder file, with its attachments. */
    @Override
    public final Completable write(Object obj, File file, boolean flag) {
        return new FileTransferTask(obj, file, flag, this, 0);
    }
}
