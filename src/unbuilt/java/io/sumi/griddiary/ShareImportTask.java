/*
 * Import task for an aZ1 source with readable metadata. Each child from else__2() goes to
 * BoxLayout.collectAttachment along with a shared list and targetDir. The task copies
 * attachments.zip, found two if__2 steps above the source, into the cache's zips folder and unzips
 * it. It moves the attachments named in the metadata into targetDir/attachments and deletes the
 * temporary files. Finally a ListCallHandle runs over the list on tt1.for__2 and reports to the
 * observer. Any other source, or missing metadata, completes the observer at once.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.util.IOUtils;

import io.sumi.griddiary.util.backup.type.Metadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShareImportTask extends CallHandle {
    public final Object source;
    public final File targetDir;
    public final boolean includeAttachments;

    public ShareImportTask(Object source, File targetDir, boolean includeAttachments) {
        this.source = source;
        this.targetDir = targetDir;
        this.includeAttachments = includeAttachments;
    }

    @Override
    public final void execute(ResultObserver observer) {
        try {
            Object sourceDir = this.source;
            if (sourceDir instanceof aZ1) {
                Metadata metadata = BoxLayout.readMetadata(sourceDir);
                if (metadata != null) {
                    List list = new ArrayList();
                    aZ1 sourceDocFile = (aZ1) sourceDir;
                    for (aZ1 documentFile : sourceDocFile.else__2()) {
                        BoxLayout.collectAttachment(list, documentFile, targetDir);
                    }
                    Database database = GridDiaryApp.database;
                    File zipsDir = new File(DataHelper2.getContext().getCacheDir(), "zips");
                    zipsDir.mkdirs();
                    File zipFile = new File(zipsDir, "attachments.zip");
                    File extractPath = new File(zipsDir, "attachments");
                    extractPath.mkdirs();
                    aZ1 parentDir = sourceDocFile.if__2;
                    // If either if__2 step or the new__2 lookup gives null, no zip is copied, so
                    // the moves below find nothing; the cleanup and the ListCallHandle still run.
                    if (parentDir != null) {
                        aZ1 rootDir = parentDir.if__2;
                        if (rootDir != null) {
                            aZ1 zipDocFile = rootDir.new__2("attachments.zip");
                            if (zipDocFile != null) {
                                // FileOutputStream truncates zips/attachments.zip first, so an
                                // earlier import's zip is overwritten.
                                IOUtils.copy(DataHelper2.getContext().getContentResolver().openInputStream(zipDocFile.new__2),
                                        new FileOutputStream(zipFile));
                                if (zipFile.exists()) {
                                    FileInputStream stream = new FileInputStream(zipFile);
                                    String absolutePath = extractPath.getAbsolutePath();
                                    // the result is only used for debug output
                                    new FragmentPromptBinding(stream, absolutePath).unzip();
                                }
                            }
                        }
                    }
                    File attachPath = new File(targetDir, "attachments");
                    attachPath.mkdirs();
                    // When includeAttachments is true, the attachments named in the metadata
                    // are moved out of the extraction folder.
                    if (includeAttachments) {
                        List<String> entries = metadata.getAttachments();
                        if (entries != null) {
                            for (String entry : entries) {
                                File attachment = new File(extractPath, entry);
                                File destination = new File(attachPath, entry);
                                // Entries that would resolve outside either folder are skipped;
                                // for example, "../../x" canonicalises to a path outside
                                // extractPath.
                                if (!isWithin(extractPath, attachment) || !isWithin(attachPath, destination)) {
                                    continue;
                                }
                                // Entries missing from the extracted zip are skipped without any
                                // error.
                                if (attachment.exists()) {
                                    attachment.renameTo(destination);
                                }
                            }
                        }
                    }
                    // Anything not moved above is deleted here; with includeAttachments false,
                    // that means every extracted file.
                    FileUtils.deleteRecursively(extractPath);
                    zipFile.delete();
                    // The return below skips the direct onComplete, so the observer hears only
                    // through this chained subscription.
                    CallHandle task = new ListCallHandle(1, list).subscribeOn(tt1.for__2);
                    io.sentry.TaskTypeAction callback = new io.sentry.TaskTypeAction(12, targetDir, observer, attachPath);
                    ObserverCallback observerCallback = new ObserverCallback(observer, 4);
                    Callback2 callback2 = new Callback2(observerCallback, 4);
                    task.subscribe(new ObserverAdapter(callback2, callback, 0));
                    return;
                }
            }
            // Reached when the source is not an aZ1 or its metadata is null.
            observer.onComplete();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean isWithin(File base, File file) throws IOException {
        // The trailing separator stops a sibling such as ".../attachments2/a" from passing the
        // prefix test against ".../attachments". Canonical paths resolve ".." and symbolic links
        // before the comparison.
        String basePath = base.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
