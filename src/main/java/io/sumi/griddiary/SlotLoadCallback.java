/*
 * Query listener for one slot cell. The two flags given at construction are applied together with
 * the entry dot once the query finishes.
 */
package io.sumi.griddiary;

import android.view.View;

import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary2.R;

/**
 * Marks a slot picker's cell once the entries of its slot are read: the slot the picker opened on
 * shows selected, the slot of today activated, and a dot tells that the slot holds an entry.
 */
public final class SlotLoadCallback implements Query.QueryCompleteListener {
    private final boolean selected;
    private final boolean current;
    private final View itemView;

    public SlotLoadCallback(boolean selected, boolean current, SlotHolder slots, View itemView, int number, Object adapter, int position) {
        this.selected = selected;
        this.current = current;
        this.itemView = itemView;
    }

    @Override
    public void completed(QueryEnumerator rows, Throwable error) {
        // A failed or empty query counts as no entry, so an error shows the cell without a dot
        // instead of failing.
        boolean hasEntry = error == null && rows != null && rows.getCount() > 0;
        // View.post runs these changes on the view's UI thread, whatever thread completed is
        // called on.
        itemView.post(() -> {
            itemView.setSelected(selected);
            itemView.setActivated(current);
            // INVISIBLE keeps the dot's space, unlike GONE, so cells stay the same size with or
            // without a dot.
            itemView.findViewById(R.id.slotDot).setVisibility(hasEntry ? View.VISIBLE : View.INVISIBLE);
        });
    }
}
