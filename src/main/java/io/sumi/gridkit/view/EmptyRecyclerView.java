/*
 * emptyObserver sits on the current adapter and runs checkIfEmpty on changes, inserts and removes;
 * setAdapter moves it from the old adapter to the new one. setAdapter and setEmptyView both run
 * the check at once, so they may be called in either order.
 */
package io.sumi.gridkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list that shows its empty view, instead of itself, while its adapter holds no rows. */
public class EmptyRecyclerView extends RecyclerView {
    public View emptyView;

    /**
     * Moves and item changes keep the row count, so they are not watched.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void checkIfEmpty() {
        Adapter<?> adapter = getAdapter();
        // With no empty view or no adapter, nothing changes and both views keep their last
        // visibility; for example, setAdapter(null) leaves the list as it was.
        if (emptyView != null && adapter != null) {
            boolean empty = adapter.getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter<?> old = getAdapter();
        if (old != null) {
            // Without this, the old adapter's changes would keep toggling the views.
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public final void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }
}
