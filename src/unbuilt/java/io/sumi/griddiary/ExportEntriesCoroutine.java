/*
 * Exports the entries for a list of document ids through the account's note store. Notebooks and
 * tags are fetched once; each document is then loaded as an Entry, synced through Sorter, and
 * counted as progress. The export manager's listener is told of progress, completion or failure.
 * invoke builds a fresh copy bound to the given continuation and runs its body to the end in one
 * call.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExportEntriesCoroutine extends SuspendFunctionRef implements Function2 {
    public final List docIds;
    public final ExportManager exporter;

    public ExportEntriesCoroutine(List list, ExportManager exportManager, Continuation continuation) {
        super(2, continuation);
        this.docIds = list;
        this.exporter = exportManager;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportEntriesCoroutine(this.docIds, this.exporter, continuation);
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance for the continuation, so each run keeps its own state. The
        // result of invokeSuspend is ignored and the unit value is returned.
        ExportEntriesCoroutine create = (ExportEntriesCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        create.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Object invokeSuspend(Object obj) {
        ExportManager exportManager = this.exporter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.checkResult(obj);
        List list = this.docIds;
        int size = list.size();
        try {
            Database database = GridDiaryApp.database;
            // The notebook and tag lists are fetched once and passed to every entry's sync. The
            // LinkedHashMap is shared across entries too, so whatever one sync stores in it is
            // seen by the next.
            NoteStore noteStore = GridDiaryDatabase.getContext().getAccount().getClient().getNoteStore();
            ArrayList arrayList = noteStore.listNotebooks();
            ArrayList arrayList2 = noteStore.listTags();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // The preference is read with a default of 0, and only the value 1 sets the flag
            // passed to each sync.
            boolean z = ((Number) new SpanCountPreference("data.export.en.existing").get(new Long(0L))).longValue() == 1;
            int exported = 0;
            for (String str : (List<String>) list) {
                Database database2 = GridDiaryApp.database;
                Document existingDocument = GridDiaryDatabase.getDatabase().getExistingDocument(str);
                // Ids with no stored document are skipped and do not advance the progress count,
                // so the final count can stay below size.
                if (existingDocument != null) {
                    Entry.Companion companion = Entry.Companion;
                    Map<String, Object> properties = existingDocument.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    Entry fromRow = companion.fromRow(properties);
                    Entry.Slot slot = fromRow.getSlot();
                    StringBuilder sb = new StringBuilder("exporting: ");
                    sb.append(slot != null ? QueryBuilder.slotTitle(exportManager.activity, slot) : null);
                    Intrinsics.checkNotNullParameter(sb.toString(), "text");
                    Sorter.INSTANCE.syncEntryToEvernote(exportManager.activity, fromRow, arrayList, arrayList2, linkedHashMap, z);
                    // exported rises only when a listener exists, and this guard keeps it at most
                    // size. Three ids with one missing document report 1/3 and then 2/3.
                    if (exported < size) {
                        SizeChangeListener sizeChangeListener = exportManager.getListener();
                        if (sizeChangeListener != null) {
                            exported++;
                            sizeChangeListener.onSizeChanged(exported, size);
                        }
                    }
                }
            }
            ErrorCallback errorCallback = exportManager.getListener();
            if (errorCallback != null) {
                errorCallback.onComplete();
            }
        } catch (Throwable th) {
            ErrorCallback errorCallback2 = exportManager.getListener();
            if (errorCallback2 != null) {
                errorCallback2.onError(th);
            }
            String message = th.getMessage();
            // A throwable without a message falls back to text built from its string form.
            if (message == null) {
                message = "export failed " + th;
            }
            Intrinsics.checkNotNullParameter(message, "text");
        }
        return UnitValue.INSTANCE;
    }
}
