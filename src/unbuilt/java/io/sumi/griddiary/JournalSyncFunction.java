/*
 * Receives the documents saved for a batch of entries and records which document id belongs to
 * each entry. It then loads every journal through the Couchbase Lite "journal" view and subscribes
 * to a merged stream of per-journal subscriptions. Each JournalSubscription shares the entryMap
 * filled here and the caller's journalMap. The journals, entries, stickers, tags and titles go to
 * the LogCollector attached to that stream.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.View;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class JournalSyncFunction implements ResultCallback {
    public final ArrayList $stickers;
    public final ArrayList $tags;
    public final ArrayList $titles;
    public final ArrayList $entryList;
    public final HashMap $entryMap;
    public final HashMap $journalMap;

    public JournalSyncFunction(ArrayList arrayList, HashMap hashMap, HashMap hashMap2, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.$entryList = arrayList;
        this.$entryMap = hashMap;
        this.$journalMap = hashMap2;
        this.$stickers = arrayList2;
        this.$tags = arrayList3;
        this.$titles = arrayList4;
    }

    @Override
    public final Object invoke(Object obj) {
        Database database;
        List<Document> it = (List) obj;
        ArrayList arrayList = this.$entryList;
        HashMap hashMap = this.$entryMap;
        HashMap hashMap2 = this.$journalMap;
        ArrayList arrayList2 = this.$stickers;
        ArrayList tags = this.$tags;
        ArrayList titles = this.$titles;
        int count = 0;
        // Pairs entries and documents by position, so the documents must follow entryList's order
        // and be no more numerous than the entries, or get throws IndexOutOfBoundsException. For
        // example, entries [e1, e2] with documents [d1, d2] map e1's id to d1's id and e2's id to
        // d2's id.
        for (int size = it.size(); count < size; size = size) {
            hashMap.put(((Entry) arrayList.get(count)).getId(), it.get(count).getId());
            count++;
        }
        database = DiaryRepository.database;
        // database is a lateinit property; reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        View viewRegisterView = database.getView("journal");
        Intrinsics.checkNotNullExpressionValue(viewRegisterView, "getView(...)");
        // The map function is registered only when the view has none, under version "1.6".
        // Couchbase Lite rebuilds a view's index when that version string changes, so a changed
        // map function needs a new version.
        if (viewRegisterView.getMap() == null) {
            viewRegisterView.setMap(new EntryMapFunction(7), "1.6");
        }
        Query queryCreateQuery = viewRegisterView.createQuery();
        // Reads every row of the view; each row's source document is fetched and its full
        // properties, not the emitted value, feed Journal.fromRow.
        Iterable rowsRun = queryCreateQuery.run();
        Intrinsics.checkNotNullExpressionValue(rowsRun, "run(...)");
        Iterable rows = rowsRun;
        ArrayList arrayList3 = new ArrayList(CollectionsHelper.sizeOrDefault(rows, 10));
        for (QueryRow row : (Iterable<QueryRow>) rows) {
            Journal.Companion companion = Journal.Companion;
            database = DiaryRepository.database;
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            Map<String, Object> properties = database.getExistingDocument(row.getSourceDocumentId()).getProperties();
            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
            arrayList3.add(companion.fromRow(properties));
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(new JournalSubscription((Journal) it2.next(), hashMap2, hashMap));
        }
        // Merges all journal subscriptions into one stream, subscribed on BackgroundSchedulers.IO
        // and observed on BuildSettings.mainScheduler.
        DataStream publisher2 = new MergeSource(arrayList4, 4).observeOn(BuildSettings.mainScheduler, Integer.MAX_VALUE).subscribeOn(BackgroundSchedulers.IO);
        SettingsUpdate settingsUpdate = new SettingsUpdate(15);
        TypedHelper resultCallback = new TypedHelper(settingsUpdate, 29);
        SettingsUpdate settingsUpdate2 = new SettingsUpdate(16);
        TaskAdapter resultCallback2 = new TaskAdapter(settingsUpdate2, 19);
        // LogCollector is handed the same list objects this method received and built.
        publisher2.subscribe(new ResultHandler2(resultCallback, resultCallback2, new LogCollector(arrayList3, arrayList, arrayList2, tags, titles)));
        return Unit.INSTANCE;
    }
}
