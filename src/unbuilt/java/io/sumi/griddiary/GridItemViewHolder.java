/*
 * View holder for the grid adapter. It keeps the item list and the previous and next item states
 * it is given, and finds its primary and secondary child views using view ids taken from the
 * adapter.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GridItemViewHolder extends RecyclerView.ViewHolder {
    public final View primaryView;
    public final View secondaryView;
    public final ArrayList items;
    public final ItemState2 previousState;
    public final ItemState2 nextState;
    /**
     * Neither animation field is set by the constructor; both stay null until assigned elsewhere.
     */
    public ItemViewHolder3 addAnimation;
    public ItemViewHolder3 removeAnimation;

    public GridItemViewHolder(final GridAdapter gridAdapter, final ViewGroup viewGroup, final ArrayList items, final ItemState2 previousState, final ItemState2 nextState) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(gridAdapter, "adapter");
        this.items = items;
        this.previousState = previousState;
        this.nextState = nextState;
        this.primaryView = viewGroup.findViewById(gridAdapter.primaryViewId);
        this.secondaryView = viewGroup.findViewById(gridAdapter.secondaryViewId);
    }
}
