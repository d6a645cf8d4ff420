/*
 * Exports diary entries from the Couchbase Lite database into files under the app cache, then
 * shares the result. startExport picks the source (a target's grid query, an explicit ID list or a
 * parameter query). The runtime type of the options object then picks one of four export methods.
 * Each method resolves entries, journals and grids, writes text or builds PDF/HTML jobs, and feeds
 * attachment jobs into an RxJava stream whose progress, error and completion handlers are separate
 * action objects. All output lands under one lazily named folder, zips/<name>, which
 * zipExportDirectory packs and shares; three static helpers save or share a bitmap and print HTML
 * to a PDF.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintAttributes;
import android.provider.MediaStore;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.support.FileDirUtils;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExportManager {
    public final Activity activity;
    /**
     * Not computed until getListener first runs; zipExportDirectory checks the value for null
     * before calling it.
     */
    public final Lazy listener$delegate;
    /**
     * Shared with the export methods; startExport overwrites its fromGrids flag before any of them
     * reads it.
     */
    public final BooleanFlagHolder options;
    public final ExportRequest request;
    /**
     * Lazily computed at most once per instance, so every getZipDirectory call during one export
     * names the same folder.
     */
    public final Lazy zipDirName$delegate;

    public ExportManager(Activity activity, ExportRequest request, BooleanFlagHolder options) {
        // A null activity throws here, reported under the parameter name "context".
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        this.request = request;
        this.options = options;
        // Neither lazy value is computed until first use, through getZipDirectory or getListener.
        this.zipDirName$delegate = LazyKt.lazy(new ExportLazyInitializer(this, 0));
        this.listener$delegate = LazyKt.lazy(new ExportLazyInitializer(this, 1));
    }

    /**
     * Returns a path relative to the cache directory, zips/<name>; callers join it to
     * getCacheDir() and may add subfolders such as /attachments/.
     */
    public final String getZipDirectory() {
        return "zips/" + (String) this.zipDirName$delegate.getValue();
    }

    /**
     * Collects each query row's source document ID in row order and runs the one-file-per-journal
     * text export on that list.
     */
    public final void exportTextFromEnumerator(QueryEnumerator queryEnumerator, ScreenFlags options) {
        // collectionSizeOrDefault only sizes the list: it uses the collection's size when the
        // enumerator is a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryEnumerator, 10));
        Iterator<QueryRow> it = queryEnumerator.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getSourceDocumentId());
        }
        exportTextEntries(arrayList, options);
    }

    /**
     * Packs cache/zips/<name> into the sibling file cache/zips/<name>.zip and offers that file to
     * share.
     */
    public final void zipExportDirectory() {
        Context context = this.activity;
        File file = new File(context.getCacheDir(), getZipDirectory());
        String zipPath = file.getAbsolutePath() + ".zip";
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        Intrinsics.checkNotNullParameter(zipPath, "dest");
        ZipArchiver zipArchiver = new ZipArchiver(absolutePath, zipPath);
        // Only a successful zip is shared and its source folder deleted; on failure the folder
        // stays and nothing is shared.
        if (zipArchiver.zip()) {
            JsonFileWriter.shareFile(R.string.app_name, context, zipPath, "zip");
            FileDirUtils.deleteRecursive(file);
        }
        // The listener is told the export finished whether or not zipping succeeded.
        ErrorCallback listener = getListener();
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Must start each export: it empties the whole cache/zips tree, earlier zips included, before
     * any export method writes into it.
     */
    public final void startExport() {
        Context context = this.activity;
        File file = new File(context.getCacheDir(), "zips");
        // Deleting and recreating gives an empty tree, so the on-disk collision check in
        // exportTextFiles sees only files from this run.
        FileDirUtils.deleteRecursive(file);
        file.mkdirs();
        new File(context.getCacheDir(), getZipDirectory()).mkdirs();
        BooleanFlagHolder options = this.options;
        ExportRequest request = this.request;
        String targetId = request.targetId;
        // Must be set before any export method runs, because exportTextEntries and
        // exportCombinedText read fromGrids to decide whether IDs name grids or entries.
        options.fromGrids = targetId != null;
        List list = request.entryIds;
        // A null ID list is treated as empty, so without a target it falls through to the
        // parameter query.
        if (list == null) {
            list = Collections.emptyList();
        }
        // A target wins over any entry IDs; its grid query runs asynchronously and its rows go to
        // QueryCompletionListener, so the export goes on after this call returns.
        if (targetId != null) {
            Database database = GridDiaryApp.Companion.getDatabase();
            new GridQuery(GridDiaryApp.Companion.getDatabase()).forTarget(targetId).runAsync(new QueryCompletionListener(this, 0));
        } else if (!((Collection) list).isEmpty()) {
            // LazyToggleState leads to the PDF/HTML exports and ScreenFlags to the text exports;
            // when the flag is set, the list becomes one combined output, and otherwise each entry
            // gets its own file.
            if (options instanceof LazyToggleState) {
                LazyToggleState pdfOptions = (LazyToggleState) options;
                if (pdfOptions.enabled) {
                    exportCombinedText(list, pdfOptions);
                } else {
                    exportPdfEntries(list, pdfOptions);
                }
            } else if (options instanceof ScreenFlags) {
                ScreenFlags textOptions = (ScreenFlags) options;
                if (textOptions.isEnabled) {
                    exportTextEntries(list, textOptions);
                } else {
                    exportTextFiles(list, textOptions);
                }
            } else if (options instanceof NoOpSubclass) {
                // The Evernote export (ExportEntriesCoroutine, on a note store that no file holds) stays held:
                // CoroutineLauncher.launchTask(ScopeFactory.create(DispatcherHolder.background), null, null, new AsyncExportTask(list, this, null), 3);
            }
        } else {
            // With neither a target nor IDs, the entries come from a query built from
            // request.params.
            Database database = GridDiaryApp.Companion.getDatabase();
            new EntryQueryBuilder(GridDiaryApp.Companion.getDatabase()).build(request.params).runAsync(new QueryCompletionListener(this, 2));
        }
    }

    /**
     * Writes one file per journal holding all its listed entries, then runs attachment jobs; with
     * fromGrids each ID names a grid whose entry is looked up, so an entry reached through two
     * grids is written twice; IDs whose document or entry is missing are skipped.
     */
    public final void exportTextEntries(List<String> list, ScreenFlags options) {
        ArrayList arrayList = new ArrayList();
        // Maps a journal ID to its text so far; entries within a journal keep the order of the
        // input list.
        HashMap<String, String> hashMap = new HashMap<>();
        for (String id : list) {
            Entry entry;
            if (options.fromGrids) {
                Database database = GridDiaryApp.Companion.getDatabase();
                Document existingDocument = GridDiaryApp.Companion.getDatabase().getExistingDocument(id);
                entry = null;
                if (existingDocument != null) {
                    Grid grid = Grid.Companion.fromRow(existingDocument.getProperties());
                    Document existingDocument2 = GridDiaryApp.Companion.getDatabase().getExistingDocument(grid.getEntry());
                    if (existingDocument2 != null) {
                        entry = Entry.Companion.fromRow(existingDocument2.getProperties());
                    }
                }
            } else {
                Database database3 = GridDiaryApp.Companion.getDatabase();
                Document existingDocument3 = GridDiaryApp.Companion.getDatabase().getExistingDocument(id);
                if (existingDocument3 != null) {
                    entry = Entry.Companion.fromRow(existingDocument3.getProperties());
                } else {
                    entry = null;
                }
            }
            if (entry != null) {
                // A grid ID limits formatting and attachments to that grid; null means the whole
                // entry.
                String selectedGrid = options.fromGrids ? id : null;
                Activity context = this.activity;
                // Attachment jobs are gathered only when isExpanded is set, each given the path of
                // zips/<name>/attachments/.
                if (options.isExpanded) {
                    File file = new File(context.getCacheDir(), getZipDirectory() + "/attachments/");
                    file.mkdirs();
                    Iterator<String> it = entry.getGrids().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        if (selectedGrid != null) {
                            // When a grid was selected, every other grid of the entry is skipped.
                            if (!next.contentEquals(selectedGrid)) {
                                continue;
                            }
                        }
                        Database database4 = GridDiaryApp.Companion.getDatabase();
                        Document existingDocument4 = GridDiaryApp.Companion.getDatabase().getExistingDocument(next);
                        if (existingDocument4 != null) {
                            Grid.Companion companion = Grid.Companion;
                            Map<String, Object> properties = existingDocument4.getProperties();
                            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                            List<String> attachments = companion.fromRow(properties).getAttachments();
                            if (attachments != null) {
                                for (String attachment : attachments) {
                                    Database database5 = GridDiaryApp.Companion.getDatabase();
                                    arrayList.add(new DocumentExporter(context, attachment, GridDiaryApp.Companion.getDatabase(), file.getAbsolutePath()));
                                }
                            }
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                // Each later entry of a journal follows the earlier text after three newlines:
                // entries A then B give A\n\n\nB.
                if (hashMap.containsKey(entry.getJournal())) {
                    sb.append(hashMap.get(entry.getJournal()) + "\n\n\n");
                }
                // isSelected uses EntryFormatter.formatEntryFor and saves as .txt; otherwise
                // buildEntryText's markdown is saved as .md.
                if (options.isSelected) {
                    sb.append(EntryFormatter.formatEntryFor(context, entry, selectedGrid));
                } else {
                    sb.append(buildEntryText(entry, selectedGrid));
                }
                hashMap.put(entry.getJournal(), sb.toString());
            }
        }
        // Counts how often each file title has been used, for the suffix below.
        HashMap hashMap2 = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            Database database6 = GridDiaryApp.Companion.getDatabase();
            // The file name is the journal's title, or the journal ID when the document or its
            // title is missing.
            Document existingDocument5 = GridDiaryApp.Companion.getDatabase().getExistingDocument(entry.getKey());
            String title;
            if (existingDocument5 != null) {
                Journal.Companion companion2 = Journal.Companion;
                Map<String, Object> properties2 = existingDocument5.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties2, "getProperties(...)");
                title = companion2.fromRow(properties2).getTitle();
                if (title == null) {
                    title = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(title, "<get-key>(...)");
                }
            } else {
                title = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(title, "<get-key>(...)");
            }
            // Journals sharing a title get a numeric suffix so their files don't overwrite each other
            if (hashMap2.containsKey(title)) {
                // Three journals titled Work give Work, Work-1 and Work-2: the count starts at 0
                // and each repeat raises it by one before it is appended.
                Object count = hashMap2.get(title);
                Intrinsics.checkNotNull(count);
                int intValue = ((Number) count).intValue() + 1;
                hashMap2.put(title, Integer.valueOf(intValue));
                title = title + "-" + intValue;
            } else {
                hashMap2.put(title, 0);
            }
            File file2 = new File(this.activity.getCacheDir(), getZipDirectory());
            file2.mkdirs();
            File file3 = new File(file2.getAbsolutePath() + "/" + title + (options.isSelected ? ".txt" : ".md"));
            arrayList2.add(file3);
            Context context2 = this.activity;
            String value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
            // Text files are written synchronously here, before any attachment job starts.
            JsonFileWriter.writeText(context2, value, file3);
        }
        Ref.IntRef counter = new Ref.IntRef();
        int size = arrayList.size();
        // Each DocumentExporter is an ObservableSource<String>; flatMap with Integer.MAX_VALUE
        // runs every job at once on the io scheduler, and results are posted through the main
        // Looper's Handler, so the handlers run on the main thread.
        Observable<String> stream = Observable.fromIterable((List<DocumentExporter>) arrayList).flatMap(job -> (ObservableSource<String>) job, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
        // The progress handler gets the shared counter and the job count; an empty job list
        // completes at once, so the completion runs with no progress calls.
        ProgressAction progressAction = new ProgressAction(this, counter, size, 4);
        Consumer progressConsumer = progressAction;
        ErrorMapper errorMapper = new ErrorMapper(this, 0);
        Consumer errorConsumer = errorMapper;
        // The completion receives the written files and the options once every attachment job has
        // finished.
        io.sentry.TaskTypeAction completion = new io.sentry.TaskTypeAction(4, arrayList2, options, this);
        stream.subscribe(progressConsumer, errorConsumer, completion);
    }

    /**
     * Collects IDs like exportTextFromEnumerator but always runs the combined PDF/HTML export,
     * whatever options.enabled holds.
     */
    public final void exportPdfFromEnumerator(QueryEnumerator queryEnumerator, LazyToggleState options) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryEnumerator, 10));
        Iterator<QueryRow> it = queryEnumerator.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getSourceDocumentId());
        }
        exportCombinedText(arrayList, options);
    }

    /**
     * The first call runs the lazy initializer; later calls return the same value.
     */
    public final ErrorCallback getListener() {
        return (ErrorCallback) this.listener$delegate.getValue();
    }

    /**
     * Builds one PDF per entry under zips/<name>/<journal>/; IDs are always read as entry
     * documents here, even with fromGrids set, and attachments of all the entry's grids are
     * gathered.
     */
    public final void exportPdfEntries(List<String> list, LazyToggleState options) {
        String journalName;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Holds every PDF path chosen in this run; the PDFs are written only later, so collisions
        // are checked against this set rather than the disk.
        HashSet<String> paths = new HashSet<>();
        for (String id : list) {
            Database database = GridDiaryApp.Companion.getDatabase();
            Document existingDocument = GridDiaryApp.Companion.getDatabase().getExistingDocument(id);
            if (existingDocument != null) {
                StringBuilder sb = new StringBuilder();
                Entry entry = Entry.Companion.fromRow(existingDocument.getProperties());
                Activity context = this.activity;
                sb.append(PdfExport.buildEntryHeader(context, entry));
                // Each entry's HTML is its header, then its markdown for all grids, converted with
                // images, wrapped, and ended by a blank line.
                sb.append(PdfExport.wrapEntry(PdfExport.markdownWithImages(context, EntryFormatter.formatEntry(entry, null) + "\n\n")));
                for (String gridId : entry.getGrids()) {
                    Database database2 = GridDiaryApp.Companion.getDatabase();
                    Document existingDocument2 = GridDiaryApp.Companion.getDatabase().getExistingDocument(gridId);
                    if (existingDocument2 != null) {
                        Grid.Companion companion = Grid.Companion;
                        Map<String, Object> properties = existingDocument2.getProperties();
                        Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                        List<String> attachments = companion.fromRow(properties).getAttachments();
                        if (attachments != null) {
                            for (String attachment : attachments) {
                                Database database3 = GridDiaryApp.Companion.getDatabase();
                                arrayList.add(new DocumentExporter(context, attachment, GridDiaryApp.Companion.getDatabase(), null));
                            }
                        }
                    }
                }
                Database database4 = GridDiaryApp.Companion.getDatabase();
                Document existingDocument3 = GridDiaryApp.Companion.getDatabase().getExistingDocument(entry.getJournal());
                if (existingDocument3 != null) {
                    Journal.Companion companion2 = Journal.Companion;
                    Map<String, Object> properties2 = existingDocument3.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties2, "getProperties(...)");
                    String title = companion2.fromRow(properties2).getTitle();
                    // A missing title or journal document falls back to the journal ID; journals
                    // sharing a title share one folder.
                    journalName = title == null ? entry.getJournal() : title;
                } else {
                    journalName = entry.getJournal();
                }
                File file = new File(context.getCacheDir(), getZipDirectory() + "/" + journalName + "/");
                file.mkdirs();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(file.getAbsolutePath());
                sb2.append("/");
                Entry.Slot slot = entry.getSlot();
                // The file stem is the formatted slot, or Unknown when the entry has no slot.
                String fileName = slot != null ? slot.formatted(context) : null;
                if (fileName == null) {
                    fileName = "Unknown";
                }
                sb2.append(fileName);
                sb2.append(".pdf");
                File file2 = new File(sb2.toString());
                // add returns false for a path already taken: three entries with slot text Morning
                // give Morning.pdf, Morning-1.pdf and Morning-2.pdf.
                for (int n = 1; !paths.add(file2.getPath()); n++) {
                    file2 = new File(file.getAbsolutePath() + "/" + fileName + "-" + n + ".pdf");
                }
                // The page size is read from options.lazyState for each entry.
                PrintAttributes.MediaSize pageSize = (PrintAttributes.MediaSize) options.lazyState.getValue();
                Intrinsics.checkNotNullExpressionValue(pageSize, "<get-size>(...)");
                String entryHtml = sb.toString();
                Intrinsics.checkNotNullExpressionValue(entryHtml, "toString(...)");
                // PDF jobs are created here but kept out of the stream below; they go to the
                // completion action.
                arrayList2.add(new DocumentExporter(context, pageSize, file2, PdfExport.exportPdf(entryHtml)));
            }
        }
        Ref.IntRef counter = new Ref.IntRef();
        int size = arrayList.size();
        // The total counts attachments plus PDFs, so 3 attachments and 2 entries give 5; progress
        // and completion both get it along with the shared counter.
        int size2 = arrayList2.size() + size;
        Observable<String> stream = Observable.fromIterable((List<DocumentExporter>) arrayList).flatMap(job -> (ObservableSource<String>) job, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
        ProgressAction progressAction = new ProgressAction(this, counter, size2, 3);
        Consumer progressConsumer = progressAction;
        ErrorMapper errorMapper = new ErrorMapper(this, 4);
        Consumer errorConsumer = errorMapper;
        PdfCompletionAction completion = new PdfCompletionAction(size2, arrayList2, counter, this);
        stream.subscribe(progressConsumer, errorConsumer, completion);
    }

    /**
     * Builds one HTML document for all listed entries in input order, gathers their attachment
     * jobs, and passes the document to the completion once the downloads finish; missing documents
     * are skipped.
     */
    public final void exportCombinedText(List<String> list, LazyToggleState options) {
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        for (String id : list) {
            Entry entry;
            if (options.fromGrids) {
                Database database = GridDiaryApp.Companion.getDatabase();
                Document existingDocument = GridDiaryApp.Companion.getDatabase().getExistingDocument(id);
                entry = null;
                if (existingDocument != null) {
                    Grid grid = Grid.Companion.fromRow(existingDocument.getProperties());
                    Document existingDocument2 = GridDiaryApp.Companion.getDatabase().getExistingDocument(grid.getEntry());
                    if (existingDocument2 != null) {
                        entry = Entry.Companion.fromRow(existingDocument2.getProperties());
                    }
                }
            } else {
                Database database3 = GridDiaryApp.Companion.getDatabase();
                Document existingDocument3 = GridDiaryApp.Companion.getDatabase().getExistingDocument(id);
                if (existingDocument3 != null) {
                    entry = Entry.Companion.fromRow(existingDocument3.getProperties());
                } else {
                    entry = null;
                }
            }
            if (entry != null) {
                String selectedGrid = options.fromGrids ? id : null;
                Activity context = this.activity;
                sb.append(PdfExport.buildEntryHeader(context, entry));
                // With a selected grid, only that grid is formatted; otherwise the whole entry is.
                sb.append(PdfExport.wrapEntry(PdfExport.markdownWithImages(context, EntryFormatter.formatEntry(entry, selectedGrid) + "\n\n")));
                for (String gridId : entry.getGrids()) {
                    // Attachments come from the selected grid only, or from every grid when
                    // selectedGrid is null.
                    if (selectedGrid == null || gridId.contentEquals(selectedGrid)) {
                        Database database4 = GridDiaryApp.Companion.getDatabase();
                        Document existingDocument4 = GridDiaryApp.Companion.getDatabase().getExistingDocument(gridId);
                        if (existingDocument4 != null) {
                            Grid.Companion companion = Grid.Companion;
                            Map<String, Object> properties = existingDocument4.getProperties();
                            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                            List<String> attachments = companion.fromRow(properties).getAttachments();
                            if (attachments != null) {
                                for (String attachment : attachments) {
                                    Database database5 = GridDiaryApp.Companion.getDatabase();
                                    arrayList.add(new DocumentExporter(context, attachment, GridDiaryApp.Companion.getDatabase(), null));
                                }
                            }
                        }
                    }
                }
            }
        }
        Ref.IntRef counter = new Ref.IntRef();
        int size = arrayList.size();
        Observable<String> stream = Observable.fromIterable((List<DocumentExporter>) arrayList).flatMap(job -> (ObservableSource<String>) job, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
        ProgressAction progressAction = new ProgressAction(this, counter, size, 1);
        Consumer progressConsumer = progressAction;
        ErrorMapper errorMapper = new ErrorMapper(this, 2);
        Consumer errorConsumer = errorMapper;
        // The builder is complete before subscription, because the loop above runs synchronously.
        io.sentry.TaskTypeAction completion = new io.sentry.TaskTypeAction(5, sb, this, options);
        stream.subscribe(progressConsumer, errorConsumer, completion);
    }

    /**
     * Prefixes the formatted entry with a markdown heading from its slot: slot text Monday gives
     * "# Monday\n- - -\n\n" and then the body; with no slot, or a blank one, only the body is
     * returned.
     */
    public final String buildEntryText(Entry entry, String str) {
        String heading;
        Entry.Slot slot = entry.getSlot();
        if (slot != null) {
            heading = slot.formatted(this.activity);
        } else {
            heading = null;
        }
        if (heading == null || StringsKt.isBlank(heading)) {
            heading = null;
        } else {
            heading = "# " + heading + "\n- - -\n\n";
        }
        String text = EntryFormatter.formatEntry(entry, str);
        if (heading != null) {
            String withHeading = heading + text;
            if (withHeading != null) {
                return withHeading;
            }
        }
        return text;
    }

    /**
     * Writes one file per entry under zips/<name>/<journal>/, always reading IDs as entry
     * documents and formatting the whole entry; missing documents are skipped.
     */
    public final void exportTextFiles(List<String> list, ScreenFlags options) {
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            Database database = GridDiaryApp.Companion.getDatabase();
            Document existingDocument = GridDiaryApp.Companion.getDatabase().getExistingDocument(str);
            if (existingDocument != null) {
                Entry entry = Entry.Companion.fromRow(existingDocument.getProperties());
                Context context = this.activity;
                // The attachments folder is created for every found entry, even when isExpanded is
                // off.
                File file = new File(context.getCacheDir(), getZipDirectory() + "/attachments/");
                file.mkdirs();
                if (options.isExpanded) {
                    Iterator<String> it = entry.getGrids().iterator();
                    while (it.hasNext()) {
                        Database database2 = GridDiaryApp.Companion.getDatabase();
                        Document existingDocument2 = GridDiaryApp.Companion.getDatabase().getExistingDocument(it.next());
                        if (existingDocument2 != null) {
                            Grid.Companion companion = Grid.Companion;
                            Map<String, Object> properties = existingDocument2.getProperties();
                            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                            List<String> attachments = companion.fromRow(properties).getAttachments();
                            if (attachments != null) {
                                for (String attachment : attachments) {
                                    Database database3 = GridDiaryApp.Companion.getDatabase();
                                    arrayList.add(new DocumentExporter(context, attachment, GridDiaryApp.Companion.getDatabase(), file.getAbsolutePath()));
                                }
                            }
                        }
                    }
                }
                Database database4 = GridDiaryApp.Companion.getDatabase();
                Document existingDocument3 = GridDiaryApp.Companion.getDatabase().getExistingDocument(entry.getJournal());
                String journal = entry.getJournal();
                if (existingDocument3 != null) {
                    Journal.Companion companion2 = Journal.Companion;
                    Map<String, Object> properties2 = existingDocument3.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties2, "getProperties(...)");
                    String title = companion2.fromRow(properties2).getTitle();
                    if (title != null) {
                        journal = title;
                    }
                }
                File file2 = new File(context.getCacheDir(), getZipDirectory() + "/" + journal + "/");
                file2.mkdirs();
                StringBuilder sb = new StringBuilder();
                sb.append(file2.getAbsolutePath());
                sb.append("/");
                Entry.Slot slot = entry.getSlot();
                String fileName = slot != null ? slot.formatted(context) : null;
                if (fileName == null) {
                    fileName = "Unknown";
                }
                sb.append(fileName);
                sb.append(options.isSelected ? ".txt" : ".md");
                File file3 = new File(sb.toString());
                // Each file is written inside this loop, so an on-disk check is enough: a second
                // entry with the same slot text becomes <slot>-1, a third <slot>-2.
                for (int n = 1; file3.exists(); n++) {
                    file3 = new File(file2.getAbsolutePath() + "/" + fileName + "-" + n + (options.isSelected ? ".txt" : ".md"));
                }
                    if (options.isSelected) {
                    // The loop variable is reused to hold the text being written.
                    str = EntryFormatter.formatEntryFor(context, entry, null);
                } else {
                    str = buildEntryText(entry, null);
                }
                JsonFileWriter.writeText(context, str, file3);
            }
        }
        Ref.IntRef counter = new Ref.IntRef();
        int size = arrayList.size();
        Observable<String> stream = Observable.fromIterable((List<DocumentExporter>) arrayList).flatMap(job -> (ObservableSource<String>) job, Integer.MAX_VALUE).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
        ProgressAction progressAction = new ProgressAction(this, counter, size, 0);
        Consumer progressConsumer = progressAction;
        ErrorMapper errorMapper = new ErrorMapper(this, 1);
        Consumer errorConsumer = errorMapper;
        // Completion goes to QueryCompletionListener with 1, the same class startExport uses for
        // query results with other values.
        QueryCompletionListener completion = new QueryCompletionListener(this, 1);
        stream.subscribe(progressConsumer, errorConsumer, completion);
    }

    /** Saves bitmap to the pictures of the device, in an album named album, as title.png (the share preview's gallery). */
    public static void saveImageToGallery(Activity activity, Bitmap bitmap, String title, String album) throws IOException {
        ContentValues values = new ContentValues();
        // With no title, the current time in milliseconds names the file, such as
        // 1700000000000.png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, (title != null ? title : String.valueOf(System.currentTimeMillis())) + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH places the image under Pictures/<album> in shared storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + album);
        android.net.Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null URI from insert means no row was created; throwing stops before any write.
        if (uri == null) {
            throw new IllegalStateException("No room in the gallery");
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Shares bitmap as title.png through the chooser titled titleRes. */
    public static void shareImage(Context context, Bitmap bitmap, int titleRes, String title) throws IOException {
        // One folder is reused, so a second image with the same title replaces the first before it
        // is shared.
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        File file = new File(dir, (title != null ? title : "entry") + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsonFileWriter.shareFile(titleRes, context, file.getAbsolutePath(), "png");
    }

    /** Prints html to title.pdf in pages of size and shares it through the chooser titled titleRes. */
    public static void exportPdf(Activity activity, String html, int titleRes, String title, PrintAttributes.MediaSize size, io.reactivex.rxjava3.core.Observer<String> observer) {
        // PDFs go to cache/pdfs, outside zips, so startExport's cleanup leaves them alone.
        File dir = new File(activity.getCacheDir(), "pdfs");
        dir.mkdirs();
        DocumentExporter exporter = new DocumentExporter(activity, size, new File(dir, title + ".pdf"), html);
        // With an observer, the caller handles the emitted path and any error; otherwise the
        // emitted string is shared as a PDF path and errors are only printed.
        if (observer != null) {
            exporter.subscribe(observer);
        } else {
            exporter.subscribe(path -> JsonFileWriter.shareFile(titleRes, activity, path, "pdf"), Throwable::printStackTrace);
        }
    }
}
