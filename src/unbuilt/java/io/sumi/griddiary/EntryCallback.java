/*
 * Handles drag-reordering of grid entries in a RecyclerView. getMovementFlags allows dragging
 * only, with no swipe. onMove turns the dragged and target adapter positions into list indices and
 * applies the move to the shared adapter. The adapter's gridEntries and gridItems lists are moved
 * in step so they stay parallel. The RecyclerView is then told of the move with the raw positions,
 * and the adapter's onItemMoved gets the list indices.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EntryCallback extends ReorderCallback {
    /**
     * Adapter whose lists and item view this callback changes directly on every move.
     */
    public final RecyclerAdapter grid;

    public EntryCallback(RecyclerAdapter recyclerAdapter) {
        this.grid = recyclerAdapter;
    }

    @Override // io.sumi.griddiary.ReorderCallback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // drag up, down, start and end; no swipe
        return 3342336;
    }

    @Override // io.sumi.griddiary.ReorderCallback
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override // io.sumi.griddiary.ReorderCallback
    public final void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        RecyclerAdapter recyclerAdapter = this.grid;
        // in the eight-span layout position 4 is not a movable entry and later positions are shifted by one
        if (!recyclerAdapter.isEightSpanLayout() || (adapterPosition != 4 && adapterPosition2 != 4)) {
            int i = adapterPosition;
            // For example, in the eight-span layout adapter position 6 becomes list index 5, while
            // positions 0 to 3 stay as they are.
            if (recyclerAdapter.isEightSpanLayout() && adapterPosition > 3) {
                i--;
            }
            int i2 = adapterPosition2;
            if (recyclerAdapter.isEightSpanLayout() && adapterPosition2 > 3) {
                i2--;
            }
            ArrayList arrayList = recyclerAdapter.gridEntries;
            // Removing and then inserting moves one element, so moving index 1 to 3 in [a,b,c,d]
            // gives [a,c,d,b].
            arrayList.add(i2, arrayList.remove(i));
            ArrayList arrayList2 = recyclerAdapter.gridItems;
            arrayList2.add(i2, arrayList2.remove(i));
            int min = Math.min(i, i2);
            int max = Math.max(i, i2);
            RecyclerView.Adapter adapter = recyclerAdapter.getGridItemList().getAdapter();
            if (adapter != null) {
                // The view is notified with unshifted adapter positions because its positions
                // still count slot 4.
                adapter.notifyItemMoved(adapterPosition, adapterPosition2);
            }
            recyclerAdapter.onItemMoved(i, i2);
        }
    }
}
