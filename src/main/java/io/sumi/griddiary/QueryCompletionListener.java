/*
 * Turns a finished Couchbase Lite query into an export step on its ExportManager, choosing the
 * step from the runtime type of the manager's options. It also serves as an Action and Sink whose
 * run zips the manager's export directory. The kind field picks the completion behaviour. Kind 0
 * exports PDF or text straight from the enumerator. Any other kind checks the options' enabled
 * flag and either does the same, or first gathers each row's source document id and exports by
 * that id list. The throwable argument of completed is never read.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class QueryCompletionListener implements Query.QueryCompleteListener, Sink, Action {
    /**
     * Zero selects the direct enumerator export; any other value selects the branch that checks
     * the options' enabled flag.
     */
    public final int kind;
    /**
     * ExportManager whose options and export methods both run and completed use.
     */
    public final ExportManager owner;

    public QueryCompletionListener(ExportManager exportManager, int kind) {
        this.kind = kind;
        this.owner = exportManager;
    }

    /**
     * Ignores kind entirely and only zips the export directory, so the same instance can be used
     * as the final action after the export work.
     */
    @Override // io.sumi.griddiary.Sink
    public final void run() {
        ExportManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.zipExportDirectory();
    }

    /**
     * The enumerator must be non-null in the exporting branches; a null enumerator makes
     * checkNotNull throw before any export starts.
     */
    @Override // com.couchbase.lite.Query.QueryCompleteListener
    public final void completed(QueryEnumerator queryEnumerator, Throwable throwable) {
        switch (this.kind) {
            case 0:
                ExportManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                BooleanFlagHolder options = manager.options;
                // LazyToggleState options mean PDF output and ScreenFlags options mean text
                // output; the instanceof order decides which branch handles them.
                if (options instanceof LazyToggleState) {
                    Intrinsics.checkNotNull(queryEnumerator);
                    manager.exportPdfFromEnumerator(queryEnumerator, (LazyToggleState) options);
                    return;
                } else if (options instanceof ScreenFlags) {
                    Intrinsics.checkNotNull(queryEnumerator);
                    manager.exportTextFromEnumerator(queryEnumerator, (ScreenFlags) options);
                    return;
                } else if (options instanceof NoOpSubclass) {
                    return;
                } else {
                    return;
                }
            default:
                ExportManager exportManager = this.owner;
                Intrinsics.checkNotNullParameter(exportManager, "this$0");
                BooleanFlagHolder flagHolder = exportManager.options;
                if (flagHolder instanceof LazyToggleState) {
                    LazyToggleState pdfOptions = (LazyToggleState) flagHolder;
                    // When enabled is true, this branch behaves exactly like kind 0; when it is
                    // false, the rows are reduced to document ids and exported by id.
                    if (pdfOptions.enabled) {
                        Intrinsics.checkNotNull(queryEnumerator);
                        exportManager.exportPdfFromEnumerator(queryEnumerator, pdfOptions);
                        return;
                    }
                    Intrinsics.checkNotNull(queryEnumerator);
                    // The list starts with the enumerator's size as capacity if it is a
                    // Collection, otherwise 10; capacity does not limit how many ids are added.
                    ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(queryEnumerator, 10));
                    Iterator<QueryRow> iterator = queryEnumerator.iterator();
                    while (iterator.hasNext()) {
                        // Ids are added in row order, and duplicates are kept if several rows
                        // share a source document.
                        ids.add(iterator.next().getSourceDocumentId());
                    }
                    exportManager.exportPdfEntries(ids, pdfOptions);
                } else if (flagHolder instanceof ScreenFlags) {
                    ScreenFlags textOptions = (ScreenFlags) flagHolder;
                    // This is the text counterpart of the PDF check above: enabled exports from
                    // the enumerator, otherwise exportTextFiles receives the id list.
                    if (textOptions.isEnabled) {
                        Intrinsics.checkNotNull(queryEnumerator);
                        exportManager.exportTextFromEnumerator(queryEnumerator, textOptions);
                        return;
                    }
                    Intrinsics.checkNotNull(queryEnumerator);
                    ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(queryEnumerator, 10));
                    Iterator<QueryRow> iterator = queryEnumerator.iterator();
                    while (iterator.hasNext()) {
                        ids.add(iterator.next().getSourceDocumentId());
                    }
                    exportManager.exportTextFiles(ids, textOptions);
                } else if (flagHolder instanceof NoOpSubclass) {
                    Intrinsics.checkNotNull(queryEnumerator);
                    ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(queryEnumerator, 10));
                    Iterator<QueryRow> iterator = queryEnumerator.iterator();
                    while (iterator.hasNext()) {
                        ids.add(iterator.next().getSourceDocumentId());
                    }
                    // For NoOpSubclass the ids are handed to ExportCoroutine on a new scope
                    // instead of being exported synchronously.
                    // The Evernote export (ExportEntriesCoroutine) stays held:
                    // CoroutineLaunchers.launch$default(CoroutineScopes.createScope(DefaultSettings.defaultSpacing), null, null, new ExportCoroutine(ids, exportManager, null), 3);
                }
                // Option types that match none of the three checks reach here and return with no
                // export.
                return;
        }
    }
}
