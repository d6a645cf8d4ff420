/*
 * Opens the right screen for a journal slot. It shows the entry editor when the slot is empty or a
 * new entry is wanted, and otherwise a preview of the existing entries. Screens open only when
 * target is an Activity, but the queries run for any target.
 */
package io.sumi.griddiary;

import android.app.Activity;

import com.couchbase.lite.Database;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class SlotNotifier {
    public final void notifySlot(String journal, Entry.Slot slot, Object target, boolean createNew) {
        Intrinsics.checkNotNullParameter(journal, "journal");
        Intrinsics.checkNotNullParameter(slot, "slot");
        Database appDatabase = GridDiaryApp.database;
        Database database = GridDiaryDatabase.getDatabase();
        // Counts the entries stored for this slot and journal, using CountQuery's keyed query with
        // a journal post-filter.
        QueryEnumerator run = new CountQuery(database).createJournalSlotQuery(slot, journal).run();
        int count = run.getCount();
        Activity activity = null;
        if (target != null) {
            if (target instanceof Activity) {
                activity = (Activity) target;
            }
        }
        if (createNew || count <= 0) {
            if (activity != null) {
                NavigationKt.openEntryEditor(activity, journal, slot);
                return;
            }
            return;
        }
        Database db = GridDiaryDatabase.getDatabase();
        CountQuery countQuery = new CountQuery(db);
        Entry.Slot.Category category = slot.getCategory();
        // Lists entries filtered by the slot's category and the journal, with the flag value 2037;
        // their source document IDs are kept in row order and then reversed for the preview list.
        Iterable<QueryRow> rows = countQuery.createFilteredQuery(new ActivityState(null, category, null, journal, null, null, null, null, null, null, null, 2037)).run();
        Intrinsics.checkNotNull(rows);
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(rows, 10));
        for (QueryRow row : rows) {
            arrayList.add(row.getSourceDocumentId());
        }
        ArrayList mutableList = new ArrayList(arrayList);
        Collections.reverse(mutableList);
        // Row 0 exists because count is positive on this path; its document is the one the preview
        // opens on.
        String sourceDocumentId = run.getRow(0).getSourceDocumentId();
        if (activity != null) {
            Intrinsics.checkNotNull(sourceDocumentId);
            NavigationKt.openEntryPreview(activity, mutableList, sourceDocumentId, null);
        }
    }
}
