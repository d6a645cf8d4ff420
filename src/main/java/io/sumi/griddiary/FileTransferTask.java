/*
 * Copies a backup into a target directory as an RxJava Completable, and the mode decides what kind
 * of source it reads. Mode 0 takes a java.io.File directory. It copies the directory recursively,
 * reads its metadata.json with Gson and copies each listed attachment from a BackupStore. Other
 * modes take a DocumentFile tree. They read its metadata through CloudBackupSource and merge the
 * per-file tasks and the RestoreTask attachment copies into one Completable that runs on the IO
 * scheduler. Attachments are copied only when overwrite is false.
 */
package io.sumi.griddiary;

import androidx.documentfile.provider.DocumentFile;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sumi.griddiary.util.backup.type.Metadata;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FileTransferTask extends Completable {

    public final FileSaver attachmentProvider;
    public final boolean overwrite;
    /**
     * Checked with instanceof when the task is subscribed: mode 0 needs a File and other modes
     * need a DocumentFile. Any other type completes the task without copying anything.
     */
    public final Object source;
    public final File targetDir;
    public final int mode;

    public FileTransferTask(Object source, File targetDir, boolean overwrite, FileSaver attachmentProvider, int i) {
        this.mode = i;
        this.source = source;
        this.targetDir = targetDir;
        this.overwrite = overwrite;
        this.attachmentProvider = attachmentProvider;
    }

    @Override
    protected final void subscribeActual(CompletableObserver od) {
        Object obj = this.source;
        FileSaver attachmentProvider = this.attachmentProvider;
        boolean z = this.overwrite;
        File file = this.targetDir;
        // mode 0 copies from a plain directory, any other mode from a document tree
        switch (this.mode) {
            case 0:
                if (obj instanceof File) {
                    File file2 = (File) obj;
                    try {
                        // The whole tree is copied before the metadata is read, so a failure here
                        // reaches onError before any attachment is copied.
                        FileOps.copyRecursively(file2, file, true, 4);
                        File[] fileArrListFiles = file2.listFiles();
                        if (fileArrListFiles != null) {
                            for (File file3 : fileArrListFiles) {
                                File backupDir = DatabaseBackup.backupDir;
                                Intrinsics.checkNotNullParameter("snapshot children " + file3.getAbsolutePath(), "text");
                            }
                        }
                        // Read from the source directory, not from the copy. A missing or
                        // malformed file throws, and the catch below passes that to onError.
                        Metadata metadata = new Gson().fromJson(new FileReader(new File(file2, "metadata.json")), Metadata.class);
                        if (!z) {
                            List attachments = metadata.getAttachments();
                            if (attachments != null) {
                                BackupStore attachmentSource = (BackupStore) attachmentProvider;
                                Iterator it = attachments.iterator();
                                while (it.hasNext()) {
                                    String name = (String) it.next();
                                    File file4 = new File(file, "attachments/" + name);
                                    // A listed name such as ../x resolves outside
                                    // targetDir/attachments, so it is skipped without an error.
                                    if (!isWithin(new File(file, "attachments"), file4)) {
                                        continue;
                                    }
                                    File backupDir = DatabaseBackup.backupDir;
                                    Intrinsics.checkNotNullParameter("copy attachment : " + file4.getAbsolutePath(), "text");
                                    if (!file4.exists()) {
                                        Intrinsics.checkNotNullParameter("attachment " + name + " not found", "text");
                                    }
                                    // With overwrite false, Kotlin's copyTo throws
                                    // FileAlreadyExistsException if file4 already exists, and
                                    // NoSuchFileException if the stored attachment is missing.
                                    // Either one ends the task through onError.
                                    FilesKt.copyTo(new File(BackupStore.attachmentsDir(attachmentSource), name), file4, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        od.onError(th);
                        return;
                    }
                }
                od.onComplete();
                return;
            default:
                if (obj instanceof DocumentFile) {
                    File backupDir = DatabaseBackup.backupDir;
                    // A null result skips all the work and falls through to onComplete.
                    Metadata metadata2 = CloudBackupSource.readMetadata(obj);
                    if (metadata2 != null) {
                        ArrayList arrayList = new ArrayList();
                        for (DocumentFile documentFile : ((DocumentFile) obj).listFiles()) {
                            Intrinsics.checkNotNull(documentFile);
                            // collectFile adds entries to arrayList, which later goes to
                            // Completable.merge. Nothing is copied until that merge is subscribed.
                            CloudBackupSource.collectFile(arrayList, documentFile, file);
                        }
                        File backupDir2 = DatabaseBackup.backupDir;
                        File file5 = new File(file, "attachments");
                        file5.mkdirs();
                        if (!z) {
                            DocumentFile documentFile2 = ((CloudBackupSource) attachmentProvider).wrapped;
                            if (documentFile2 != null) {
                                DocumentFile[] documentFileArrListFiles = documentFile2.listFiles();
                                ArrayList arrayList2 = new ArrayList();
                                for (DocumentFile documentFile3 : documentFileArrListFiles) {
                                    List attachments2 = metadata2.getAttachments();
                                    // Only children named in the metadata's attachments list are
                                    // kept. A null list keeps none.
                                    if (attachments2 != null && attachments2.contains(documentFile3.getName())) {
                                        arrayList2.add(documentFile3);
                                    }
                                }
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    DocumentFile documentFile4 = (DocumentFile) it2.next();
                                    String name = documentFile4.getName();
                                    // Children with no name, or with a name that resolves outside
                                    // the attachments directory, are dropped.
                                    if (name != null && isWithin(file5, new File(file5, name))) {
                                        File backupDir3 = DatabaseBackup.backupDir;
                                        Intrinsics.checkNotNullParameter("restoring attachment " + documentFile4.getName(), "text");
                                        File file6 = new File(file5, name);
                                        arrayList.add(new RestoreTask(documentFile4, file6, 0));
                                    }
                                }
                            }
                        }
                        File backupDir4 = DatabaseBackup.backupDir;
                        // merge subscribes to every task at once and completes when all of them
                        // complete. The first error is passed on and the other tasks are disposed.
                        // An empty list completes at once.
                        Completable parallelRunnerWithDispatcher = Completable.merge(arrayList).subscribeOn(Schedulers.io());
                        parallelRunnerWithDispatcher.subscribe(od::onComplete, od::onError);
                        return;
                    }
                }
                od.onComplete();
                return;
        }
    }

    /**
     * Appending a separator to the base keeps a sibling prefix from passing. With base
     * /t/attachments, /t/attachments2/a fails and /t/attachments/a passes. A path equal to the
     * base also fails. An IOException counts as outside.
     */
    private static boolean isWithin(File dir, File f) {
        try {
            String base = dir.getCanonicalPath();
            return f.getCanonicalPath().startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
