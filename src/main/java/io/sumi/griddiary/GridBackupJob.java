/*
 * Runs one of three backup tasks as an RxJava Completable, chosen by kind when a subscriber
 * arrives. Kind 0 copies the database backup folder into a rotating set of numbered snapshot
 * folders, slots 0 to 29, under the current user's backup directory. It then moves the .blob
 * attachments out of the new snapshot into a shared attachments folder. Kind 1 adapts an
 * ObservableSource, and every other kind hands the observer to
 * CloudBackupSource.exportAttachments. Failures inside the kind 0 try block and the other-kind
 * call are logged under "GDBackup" and end in onComplete, not onError.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.ObservableSource;
import io.sumi.gridkit.auth.types.Login;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class GridBackupJob extends Completable {
    /**
     * kind picks the branch in subscribeActual, and payload is cast to BackupStore,
     * ObservableSource or CloudBackupSource to match it; a wrong type throws ClassCastException,
     * which for kinds 0 and 1 happens outside any try.
     */
    public final int kind;
    public final Object payload;

    public GridBackupJob(Object obj, int i) {
        super();
        kind = i;
        payload = obj;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        Analytics analytics = Analytics.INSTANCE;
        Object obj = payload;
        switch (kind) {
            case 0:
                BackupStore store = (BackupStore)obj;
                try {
                    // Throws NullPointerException for a null store, which the catch below logs.
                    store.getClass();
                    File backupRoot = DatabaseBackup.backupDir;
                    // The backup folder is <storageRoot>/GridDiary/backup/<id>, where id falls
                    // back to "Anonymous" when there is no user or the user has no id.
                    Login.DataBasic b = SessionHolder2.currentUser;
                    String id = "Anonymous";
                    if (b != null) {
                        String userId = b.getId();
                        if (userId != null) {
                            id = userId;
                        }
                    }
                    File file = new File(BackupStore.storageRoot, "GridDiary/backup/" + id);
                    File snapshotsDir = new File(file, "snapshots");
                    File snapshot;
                    if (!snapshotsDir.exists()) {
                        Login.DataBasic b2 = SessionHolder2.currentUser;
                        String id4 = "Anonymous";
                        if (b2 != null) {
                            String userId = b2.getId();
                            if (userId != null) {
                                id4 = userId;
                            }
                        }
                        File file4 = new File(BackupStore.storageRoot, "GridDiary/backup/" + id4);
                        new File(file4, "snapshots").mkdirs();
                        // A missing snapshots folder means this is the first snapshot, so it goes
                        // to slot 0.
                        snapshot = BackupStore.snapshotDir(0);
                    } else {
                        int i;
                        // Scans down from slot 29 to the highest existing slot; slot 0 is never
                        // tested, so i stops at 0 when slots 1 to 29 are all missing. Example:
                        // slots 0 to 4 exist, i = 4, and the new snapshot goes to slot 5; an
                        // existing but empty snapshots folder gives i = 0 and slot 1.
                        for (i = 29; i > 0 && !BackupStore.snapshotDir(i).exists(); i--) {
                        }
                        // When the last slot is taken, drop the oldest snapshot and shift the others down.
                        if (i == 29) {
                            // Each pass deletes slot-1 and renames slot into it, so the old slot 0
                            // is discarded, slots 1 to 29 become 0 to 28, and slot 29 is left free
                            // for the new snapshot.
                            for (int slot = 1; slot < 30; slot++) {
                                int lowerSlot = slot - 1;
                                FilesKt.deleteRecursively(BackupStore.snapshotDir(lowerSlot));
                                BackupStore.snapshotDir(slot).renameTo(BackupStore.snapshotDir(lowerSlot));
                            }
                        } else {
                            i++;
                        }
                        snapshot = BackupStore.snapshotDir(i);
                    }
                    // Any folder still in the chosen slot is removed, so the copy starts empty.
                    if (snapshot.exists()) {
                        FilesKt.deleteRecursively(snapshot);
                    }
                    snapshot.mkdirs();
                    FileOps.copyRecursively(DatabaseBackup.backupDir, snapshot, false, 6);
                    File file5 = BackupStore.attachmentsDir(store);
                    // The shared attachments folder is created on demand before blobs are moved
                    // into it.
                    if (!file5.exists()) {
                        BackupStore.attachmentsDir(store).mkdirs();
                    }
                    // Only regular files whose names end in ".blob" (case-sensitive) are moved;
                    // listFiles returns null when the snapshot has no attachments folder, and the
                    // step is then skipped.
                    File[] fileArrListFiles = new File(snapshot, "attachments").listFiles();
                    if (fileArrListFiles != null) {
                        for (File blob : fileArrListFiles) {
                            if (!blob.isDirectory()) {
                                String name = blob.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                if (StringsKt.endsWith(name, ".blob", false)) {
                                    File file7 = BackupStore.attachmentsDir(store);
                                    String name2 = blob.getName();
                                    blob.renameTo(new File(file7, name2));
                                }
                            }
                        }
                    }
                    File[] fileArrListFiles2 = BackupStore.attachmentsDir(store).getParentFile().listFiles();
                    if (fileArrListFiles2 != null) {
                        for (File file8 : fileArrListFiles2) {
                            if (file8.isDirectory()) {
                                File[] fileArrListFiles3 = file8.listFiles();
                                if (fileArrListFiles3 != null) {
                                    for (File file9 : fileArrListFiles3) {
                                        File backupRoot3 = DatabaseBackup.backupDir;
                                        String absolutePath = file9.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                    }
                                }
                            } else {
                                File backupRoot4 = DatabaseBackup.backupDir;
                                String absolutePath2 = file8.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure is only logged, and onComplete still runs below, so subscribers
                    // never see onError from this branch.
                    File backupRoot5 = DatabaseBackup.backupDir;
                    analytics.logError("GDBackup", e);
                }
                observer.onComplete();
                return;
            case 1:
                // The resulting Completable ignores emitted items, completes when the source
                // completes and passes its error on.
                ObservableSource observable = (ObservableSource) obj;
                Completable wrappedObserver = Completable.fromObservable(observable);
                wrappedObserver.subscribe(observer);
                return;
            default:
                try {
                    // On success completion is left to exportAttachments; only when it throws is
                    // the error logged and onComplete called here.
                    CloudBackupSource multiHolder = (CloudBackupSource)obj;
                    CloudBackupSource.exportAttachments(multiHolder, observer);
                } catch (Throwable e) {
                    File backupRoot6 = DatabaseBackup.backupDir;
                    analytics.logError("GDBackup", e);
                    observer.onComplete();
                }
        }
    }
}
