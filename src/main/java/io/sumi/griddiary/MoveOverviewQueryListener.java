/*
 * Receives a finished query and hands the result to the owning fragment's main handler. The
 * handler then runs a MoveConfirmRunnable built from the rows, the fragment and the slot.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment;

public final class MoveOverviewQueryListener implements Query.QueryCompleteListener {

    public final EntryMoveOverviewFragment fragment;
    public final Entry.Slot slot;

    public MoveOverviewQueryListener(EntryMoveOverviewFragment fragment, Entry.Slot slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public void completed(QueryEnumerator rows, Throwable error) {
        // The error argument is not passed on, so only the rows reach the runnable. Posting moves
        // the follow-up off the query's callback thread onto the handler's thread.
        fragment.getMainHandler().post(new MoveConfirmRunnable(rows, fragment, slot));
    }
}
