/*
 * RecyclerView adapter over the owning JournalListFragment's journals list, read directly on every
 * call. Each row inflates item_journal_list, whose root is cast to JournalCoverView, then binds
 * the journal and a fresh click listener. Binding position 0 also asks NavigationKt for an
 * open-journal tooltip and stores it, plus its anchor when one is made, on the fragment.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class JournalListAdapter extends RecyclerView.Adapter {
    public final JournalListFragment owner;

    public JournalListAdapter(JournalListFragment this$0) {
        this.owner = this$0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts the fragment's list live, so the fragment must notify the adapter whenever it
        // changes that list.
        return this.owner.journals.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JournalListViewHolder holder = (JournalListViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final JournalListFragment journalListFragment = this.owner;
        Journal journal = (Journal) journalListFragment.journals.get(position);
        // The row's root view is cast; a null root throws NullPointerException with message
        // rootView.
        final JournalCoverView journalCoverView = (JournalCoverView) holder.itemView;
        if (journalCoverView != null) {
            journalCoverView.bind(journal);
            // A new listener is set on every bind, replacing the one left on a recycled view.
            journalCoverView.setOnClickListener(new ClickListener(13, journalCoverView, journalListFragment, journal));
            // Only the first row handles the tooltip; rebinding position 0 replaces the fragment's
            // tooltip each time.
            if (position == 0) {
                DeferredInvoker deferredInvoker = NavigationKt.createOpenJournalTooltip(journalCoverView, journalListFragment, journalListFragment.journalClickedKey);
                // When no tooltip is created, the fragment's tooltip becomes null and anchorView
                // keeps its previous value.
                if (deferredInvoker != null) {
                    journalListFragment.anchorView = journalCoverView;
                } else {
                    deferredInvoker = null;
                }
                journalListFragment.tooltip = deferredInvoker;
                return;
            }
            return;
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journal_list, parent, false);
        Intrinsics.checkNotNull(view);
        return new JournalListViewHolder(view);
    }
}
