package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.widget.JournalWidgetConfigureActivity;
import io.sumi.griddiary2.R;

/**
 * The journals on the journal widget's configure screen (kind 10): each row shows a journal's
 * title, the chosen one with a check mark; tapping a row chooses it and enables the confirm button.
 */
public final class WidgetConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JournalWidgetConfigureActivity owner;
    public final int kind;

    public WidgetConfigAdapter(JournalWidgetConfigureActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return owner.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = owner.getLayoutInflater().inflate(R.layout.item_journal_select_widget, group, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Journal item = (Journal) owner.items.get(position);
        View root = holder.itemView;
        ((TextView) root.findViewById(R.id.journalTitle)).setText(item.getTitle());
        // Only the row of the chosen journal shows the check mark.
        root.findViewById(R.id.checked).setVisibility(item.getId().equals(owner.widgetPref) ? View.VISIBLE : View.GONE);
        root.setOnClickListener(v -> {
            owner.widgetPref = item.getId();
            owner.binding.buttonConfirm.setEnabled(true);
            // The whole list is redrawn so the previous choice loses its check mark.
            notifyDataSetChanged();
        });
    }
}
