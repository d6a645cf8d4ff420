/*
 * Writes backup snapshots as numbered folders under a per-user root and keeps .blob attachments in
 * one folder beside them, so an attachment already uploaded under the same name is not copied
 * again. exportAttachments copies the prepared backup folder into the next snapshot, while
 * collectFile and write serve restoring. getRootDir is called afresh by each operation, reading
 * the root setting and the signed-in user at that moment.
 */
package io.sumi.griddiary;

import android.content.ContentResolver;

import androidx.documentfile.provider.DocumentFile;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.sumi.griddiary.util.backup.type.Metadata;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.List;

/**
 * The backups kept in the cloud store: a folder tree of documents with the same layout as the
 * device's backups (GridDiary/backup/<user id>/snapshots/<n> and a shared attachments folder).
 * The cloud service itself is not rebuilt: its folder is one on this machine, which the setting
 * "backup.cloud.root" names (the app's files folder's "cloud" folder without it).
 */
public final class CloudBackupSource implements FileSaver {
    /** The attachments folder the snapshots share. */
    public final DocumentFile wrapped;

    /**
     * The attachments folder is fixed here from the user signed in at construction, while
     * exportAttachments resolves the snapshots folder on each call.
     */
    public CloudBackupSource() {
        this.wrapped = child(getRootDir(), "attachments");
    }

    /**
     * Example: root /r and user id u1 give /r/GridDiary/backup/u1; no user or a null id gives the
     * Anonymous folder. mkdirs makes any missing folders, and its result is not checked.
     */
    public static DocumentFile getRootDir() {
        String root = new PreferenceHolder<String>("backup.cloud.root", 0).get(
                new File(GridDiaryApp.getInstance().getFilesDir(), "cloud").getAbsolutePath());
        Login.DataBasic user = SessionHolder2.currentUser;
        String id = user != null && user.getId() != null ? user.getId() : "Anonymous";
        File dir = new File(root, "GridDiary/backup/" + id);
        dir.mkdirs();
        return DocumentFile.fromFile(dir);
    }

    /**
     * Returns the existing child of that name, or creates a folder when there is none.
     */
    private static DocumentFile child(DocumentFile parent, String name) {
        DocumentFile found = parent.findFile(name);
        return found != null ? found : parent.createDirectory(name);
    }

    /** The snapshot's metadata, or null when it has none or it cannot be read. */
    public static Metadata readMetadata(Object snapshot) {
        // The cast runs outside the try, so a snapshot that is not a DocumentFile throws
        // ClassCastException.
        DocumentFile file = ((DocumentFile) snapshot).findFile("metadata.json");
        if (file == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(resolver().openInputStream(file.getUri()))) {
            return new Gson().fromJson(reader, Metadata.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Adds a copy task for each file under document (a folder's files, recursively) to target. */
    public static void collectFile(List tasks, DocumentFile document, File target) {
        // The document's own name is part of the path. Example: folder 3 holding db/a.x with
        // target /t gives one task copying to /t/3/db/a.x.
        File file = new File(target, document.getName());
        if (document.isDirectory()) {
            for (DocumentFile child : document.listFiles()) {
                collectFile(tasks, child, file);
            }
        } else {
            tasks.add(new RestoreTask(document, file, 0));
        }
    }

    private static ContentResolver resolver() {
        return GridDiaryApp.getInstance().getContentResolver();
    }

    /** Restores the snapshot document obj into the database folder file, with its attachments. */
    @Override
    public final Completable write(Object obj, File file, boolean flag) {
        return new FileTransferTask(obj, file, flag, this, 1);
    }

    /**
     * Uploads the prepared backup (DatabaseBackup.backupDir) as the next snapshot, keeping at most
     * 30 (the oldest goes first); its .blob attachments go to the shared attachments folder, where
     * one already there is not uploaded again.
     */
    public static void exportAttachments(CloudBackupSource store, CompletableObserver observer) throws Exception {
        DocumentFile snapshots = child(getRootDir(), "snapshots");
        DocumentFile[] existing = snapshots.listFiles();
        // next is one past the highest numeric folder name, and other names are skipped. Example:
        // 0, 1, 5 and tmp give 6; no snapshots give 0.
        int next = 0;
        for (DocumentFile snapshot : existing) {
            try {
                next = Math.max(next, Integer.parseInt(snapshot.getName()) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
        // At 30 or more snapshots exactly one, the least recently modified, is deleted before the
        // new one is uploaded; it may be a folder with a non-numeric name.
        if (existing.length >= 30) {
            DocumentFile oldest = null;
            for (DocumentFile snapshot : existing) {
                if (oldest == null || snapshot.lastModified() < oldest.lastModified()) {
                    oldest = snapshot;
                }
            }
            oldest.delete();
        }
        upload(DatabaseBackup.backupDir, snapshots.createDirectory(String.valueOf(next)), store.wrapped);
        // Reached only when every copy returned; an exception leaves through throws and the
        // observer is not told.
        observer.onComplete();
    }

    /**
     * Non-blob files keep their relative path under target, while .blob files from any depth land
     * flat in attachments, matched by name alone.
     */
    private static void upload(File dir, DocumentFile target, DocumentFile attachments) throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                upload(file, child(target, file.getName()), attachments);
            } else if (file.getName().endsWith(".blob")) {
                if (attachments.findFile(file.getName()) == null) {
                    copy(file, attachments.createFile("application/x-griddiary-backup", file.getName()));
                }
            } else {
                copy(file, target.createFile("application/x-griddiary-backup", file.getName()));
            }
        }
    }

    /**
     * Both streams close on leaving the try, whether transferTo finished or threw.
     */
    private static void copy(File file, DocumentFile document) throws Exception {
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver().openOutputStream(document.getUri())) {
            in.transferTo(out);
        }
    }
}
