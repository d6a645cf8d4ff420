/*
 * Builds Couchbase Lite queries over one shared view of entries keyed by slot. Each query starts
 * from getOrCreateSlotView, which registers the view's map function on first use. The rows are
 * then narrowed in one of three ways: by exact keys built from a slot, by QueryFilters.apply with
 * an ActivityState, or by a journal post-filter on top of the keys.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;
import com.couchbase.lite.View;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class CountQuery {
    public final Database database;

    public CountQuery(Database db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }

    public final Query createSlotQuery(Entry.Slot slot) {
        // Wraps the slot in an ActivityState whose other fields are null, with the flag value
        // 1919, and filters the whole view instead of using keys.
        return createFilteredQuery(new ActivityState(null, null, null, null, null, null, null, slot, null, null, null, 1919));
    }

    public final Query createFilteredSlotQuery(Entry.Slot slot, ActivityState es) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        Query apply = createSlotKeyQuery(slot);
        QueryFilters.apply(apply, es);
        return apply;
    }

    public final Query createJournalSlotQuery(Entry.Slot slot, String journal) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(journal, "journal");
        Query createSlotKeyQuery = createSlotKeyQuery(slot);
        // The keys first limit rows to the slot; the post-filter then keeps only the rows that
        // match the journal.
        createSlotKeyQuery.setPostFilter(new io.sentry.android.core.KindPredicate(journal, 6));
        return createSlotKeyQuery;
    }

    public final Query createSlotKeyQuery(Entry.Slot slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        Query createQuery = getOrCreateSlotView(this).createQuery();
        // Sets a single key built from the slot's month, year and category.
        createQuery.setKeys(FileNames.asList(CollectionsUtil.buildKeys(slot.toDateTime().month, slot.getYear(), slot.toSlotCategory())));
        return createQuery;
    }

    // Returns the slot view, registering its map function the first time.
    public static View getOrCreateSlotView(CountQuery countQuery) {
        int suffix = SlotViewConfig.value;
        countQuery.getClass();
        // The name includes SlotViewConfig.value, so a different value selects a separate view
        // with its own index.
        String viewName = "entry-by-slot-" + suffix;
        View view = countQuery.database.getView(viewName);
        Checks.checkExpression(view, "getView(...)");
        // The map is set only when none is registered yet, so later calls reuse it; the "2.0"
        // version string is stored with it.
        if (view.getMap() == null) {
            view.setMap(new EntryMapFunction(2), "2.0");
        }
        return view;
    }

    public final Query createFilteredQuery(ActivityState es) {
        Query createQuery = getOrCreateSlotView(this).createQuery();
        Intrinsics.checkNotNull(createQuery);
        QueryFilters.apply(createQuery, es);
        return createQuery;
    }
}
