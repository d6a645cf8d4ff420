/*
 * Runs one of four actions from a single invoke method, chosen by classId and fed by four untyped
 * captured values. Case 0 maps saved template documents to their template uuids, then runs one
 * JournalImportTask per journal through an observable pipeline whose subscriber reports progress
 * and completion. Case 1 launches a coroutine, clears a moving flag and hands a list to a
 * callback. Case 2 toggles an entry's selection in select mode or saves the entry otherwise; the
 * default case enters select mode with a vibration.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.util.data.gdjson2.type.GDJson2;
import io.sumi.griddiary.util.data.gdjson2.type.Journal;
import io.sumi.griddiary.util.data.gdjson2.type.Template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EntryActionFunction implements Element2 {
    /**
     * Picks the branch in invoke: 0, 1, 2, or any other value for the default branch; what first
     * to fourth hold depends on it.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Always classId 0; importContext goes into fourth and map2 into third, which case 0 reads
     * accordingly.
     */
    public EntryActionFunction(GDJson2 gDJson2, HashMap map, ImportContext importContext, HashMap map2) {
        this.classId = 0;
        this.first = gDJson2;
        this.second = map;
        this.fourth = importContext;
        this.third = map2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.classId) {
            case 0:
                List list = (List) obj;
                GDJson2 gDJson2 = (GDJson2) this.first;
                HashMap map = (HashMap) this.second;
                ImportContext importContext = (ImportContext) this.fourth;
                HashMap map2 = (HashMap) this.third;
                List templates = gDJson2.getTemplates();
                if (templates != null) {
                    // Pairs by position over the document list's size, so templates needs at least
                    // that many items. Example: templates [A, B] and documents [d1, d2] put A's
                    // uuid to d1's id and B's uuid to d2's id into map, which every
                    // JournalImportTask then receives.
                    int size = ((Collection) list).size();
                    for (int i2 = 0; i2 < size; i2++) {
                        map.put(((Template) templates.get(i2)).getUuid(), ((Document) list.get(i2)).getId());
                    }
                }
                // One task per journal; with no journals the list stays empty and size2 is 0.
                ArrayList importTasks = new ArrayList();
                List journals = gDJson2.getJournals();
                if (journals != null) {
                    Iterator it = journals.iterator();
                    while (it.hasNext()) {
                        importTasks.add(new JournalImportTask(importContext.settings, (Journal) it.next(), map2, map));
                    }
                }
                ImportProgress importProgress = new ImportProgress();
                int size2 = importTasks.size();
                ArrayList arrayList = new ArrayList();
                DiaryObservable diaryObservable = new DiaryObservable(importTasks, 4);
                // The progress builder gets the task count size2, and both it and the final
                // callback hold the same arrayList instance, so items added during the run are
                // seen at completion.
                diaryObservable.flatMap(BuildSettings.mapper, Integer.MAX_VALUE).observeOn(SchedulerHolder.ioScheduler).subscribe(new ImportSubscriber(new Callback8(new LazyListItemsBuilder(size2, i, importContext, importProgress, arrayList), 9), new Callback8(new Callback9(importContext, 1), 10), new io.sentry.KindCallbacks(15, arrayList, importContext)));
                return UnitValue.INSTANCE;
            // first is the scope, second the moving flag, third the callback and fourth the list
            // passed to it.
            case 1:
                List list2 = (List) obj;
                TaskScope taskScope = (TaskScope) this.first;
                Intrinsics.checkNotNullParameter(this.second, "$isMovingState");
                Intrinsics.checkNotNullParameter(this.third, "$callback");
                // Order: launch the coroutine, set the moving flag to false, then invoke the
                // callback with fourth.
                CoroutineHelpers.launch(taskScope, null, null, new CoroutineBlock(2, null), 3);
                ((MutableValueState) this.second).setValue(Boolean.FALSE);
                ((Element2) this.third).invoke((ArrayList) this.fourth);
                return UnitValue.INSTANCE;
            // first is the select-mode flag, second the selection, third optional query rows,
            // fourth the Context used for saving.
            case 2:
                Entry dbDocument = (Entry) obj;
                Intrinsics.checkNotNullParameter(this.first, "$timelineSelectMode");
                Intrinsics.checkNotNullParameter(this.second, "$timelineSelectState");
                Intrinsics.checkNotNullParameter(dbDocument, "entry");
                // In select mode the id toggles: a selected id is removed and the branch returns
                // at once, otherwise it is added.
                if (((Boolean) ((MutableValueState) this.first).getValue())) {
                    TimelineSelectState timelineSelectState = (TimelineSelectState) this.second;
                    if (timelineSelectState.contains(dbDocument.getId())) {
                        timelineSelectState.remove(dbDocument.getId());
                        return UnitValue.INSTANCE;
                    }
                    timelineSelectState.add(dbDocument.getId());
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    List rows = (List) this.third;
                    if (rows != null) {
                        Iterable<QueryRow> iterable = rows;
                        ArrayList arrayList3 = new ArrayList(CollectionHelpers.sizeOrDefault(iterable, 10));
                        for (QueryRow queryRow : iterable) {
                            arrayList3.add(queryRow.getSourceDocumentId());
                        }
                        arrayList2.addAll(new IdList(arrayList3));
                    }
                    // Saving needs platformLogic set, otherwise the uninitialized-property
                    // exception is thrown; getSlot must also be non-null or checkNotNull fails.
                    if (AppDatabaseHolder.platformLogic != null) {
                        EntryWriter entryWriter = new EntryWriter();
                        String journal = dbDocument.getJournal();
                        Entry.Slot slot = dbDocument.getSlot();
                        Intrinsics.checkNotNull(slot);
                        entryWriter.save(journal, slot, (Context) this.fourth, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                        throw null;
                    }
                }
                return UnitValue.INSTANCE;
            default:
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(this.second, "$timelineSelectMode");
                Intrinsics.checkNotNullParameter(this.fourth, "$timelineSelectState");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Does nothing when first is null or select mode is already on, so repeated calls
                // neither vibrate again nor add the id again.
                if (this.first != null && !((Boolean) ((MutableValueState) this.second).getValue())) {
                    Context context = (Context) this.third;
                    if (context != null) {
                        Object systemService = context.getSystemService("vibrator");
                        if (!(systemService instanceof Vibrator)) {
                            systemService = null;
                        }
                        Vibrator vibrator = (Vibrator) systemService;
                        if (vibrator != null) {
                            // API 26 and up use the tap pattern, older devices a fixed 200 ms; a
                            // null Context or non-Vibrator service skips vibration but still
                            // enters select mode.
                            if (Build.VERSION.SDK_INT >= 26) {
                                vibrator.vibrate(VibrationPatterns.tapPattern());
                            } else {
                                vibrator.vibrate(200);
                            }
                        }
                    }
                    ((MutableValueState) this.second).setValue(Boolean.TRUE);
                    ((TimelineSelectState) this.fourth).add(entry.getId());
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Used for every branch; fields are assigned in parameter order.
     */
    public EntryActionFunction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
