/*
 * Reacts to each change of a Couchbase LiveQuery. It launches a ListLoader coroutine on the scope
 * for listState, then publishes the new rows into rowsState. With no slot, every row is published.
 * With a slot, only rows passing RowDateFilter against the slot's time in millis are kept. The
 * filter uses mode 1 when the query is descending and mode 0 otherwise.
 */
package io.sumi.griddiary;

import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class LiveQueryChangeListener implements LiveQuery.ChangeListener {
    public final CoroutineScope job;
    public final Entry.Slot slot;
    public final MutableState rowsState;
    public final LiveQuery liveQuery;
    public final ListStateHolder listState;

    public LiveQueryChangeListener(CoroutineScope coroutineScope, Entry.Slot slot, MutableState mutableState, LiveQuery liveQuery, ListStateHolder listStateHolder) {
        this.job = coroutineScope;
        this.slot = slot;
        this.rowsState = mutableState;
        this.liveQuery = liveQuery;
        this.listState = listStateHolder;
    }

    @Override // com.couchbase.lite.LiveQuery.ChangeListener
    public final void changed(LiveQuery.ChangeEvent changeEvent) {
        CoroutineScope coroutineScope = this.job;
        Entry.Slot slot = this.slot;
        MutableState mutableState = this.rowsState;
        Query query = this.liveQuery;
        ListStateHolder listStateHolder = this.listState;
        Intrinsics.checkNotNullParameter(mutableState, "$rowsState");
        Intrinsics.checkNotNullParameter(listStateHolder, "$listState");
        // The launch runs first on every change, whether or not a slot is set; the rows update
        // after it does not wait for the coroutine.
        CoroutineBuilders.launch(coroutineScope, null, null, new ListLoader(listStateHolder, null), 3);
        // A null slot means no date cutoff, so the whole result set is copied into a list.
        if (slot == null) {
            QueryEnumerator rows = changeEvent.getRows();
            Intrinsics.checkNotNullExpressionValue(rows, "getRows(...)");
            mutableState.setValue(Collections2.toList(rows));
            return;
        }
        // The slot's date-time in epoch millis becomes the cutoff handed to RowDateFilter.
        long j = slot.toDateTime().millis;
        // A null liveQuery is treated like an ascending query and gets filter mode 0.
        if (query == null || !query.isDescending()) {
            QueryEnumerator rows2 = changeEvent.getRows();
            Intrinsics.checkNotNullExpressionValue(rows2, "getRows(...)");
            mutableState.setValue(Collections2.filterRows(rows2, new RowDateFilter(j, 0)));
            return;
        }
        QueryEnumerator rows3 = changeEvent.getRows();
        Intrinsics.checkNotNullExpressionValue(rows3, "getRows(...)");
        mutableState.setValue(Collections2.filterRows(rows3, new RowDateFilter(j, 1)));
    }
}
