/*
 * RecyclerView adapter that shows the sort activity's journal list as draggable rows. The count
 * and each item are read from activity.journals on every call, so the activity owns the data and
 * the row order. Each row is inflated from item_journal_sort and shows the title, entry count and
 * cover. The drag handle is shown, while the delete button and secondary icon are hidden. Touches
 * on the drag handle go to a HolderTouchListener given the activity and this row's holder.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.activity.pref.JournalCustomSortActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.types.ItemSortConfig;
import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class JournalSortAdapter
extends RecyclerView.Adapter {
    public final JournalCustomSortActivity activity;

    public JournalSortAdapter(JournalCustomSortActivity journalCustomSortActivity) {
        this.activity = journalCustomSortActivity;
    }

    @Override
    public final int getItemCount() {
        // The live size is read on each call, so any change to activity.journals must be followed
        // by a RecyclerView notify call to keep the rows in sync.
        return this.activity.journals.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ItemViewHolder4 holder = (ItemViewHolder4) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        JournalCustomSortActivity activity = this.activity;
        Object object = activity.journals.get(n);
        Checks.checkExpression(object, "get(...)");
        Journal journal = (Journal) object;
        // The binding is looked up again from itemView on every bind rather than stored in the
        // holder.
        JournalSortBinding binding = JournalSortBinding.bind(holder.itemView);
        ((TextView) binding.title).setText(journal.getTitle());
        String entryCount = String.valueOf(journal.getEntryCount());
        ((TextView) binding.entryCount).setText(entryCount);
        ((JournalCoverView) binding.cover).setJournal(journal);
        // The delete button still gets a listener bound to this row's journal, although the button
        // is hidden below.
        JournalListener listener = new JournalListener(journal, 0);
        View deleteButton = (ImageView) binding.deleteButton;
        deleteButton.setOnClickListener(listener);
        ItemSortConfig.Companion.INSTANCE();
        View dragHandle = (ImageButton) binding.dragHandle;
        Toasts.show(dragHandle);
        Toasts.hide(deleteButton);
        Toasts.hide((ImageView) binding.secondaryIcon);
        // A new listener is attached on each bind, replacing the one from the row's previous
        // journal.
        dragHandle.setOnTouchListener(new HolderTouchListener(activity, holder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent without attaching gives the row its layout params; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_journal_sort, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new ItemViewHolder4(view);
    }
}
