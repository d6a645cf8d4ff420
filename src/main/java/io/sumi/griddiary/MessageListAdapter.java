/*
 * Shows the repair sheet's messages as one-line rows, reading the list from sheet.lazyState on
 * every count and bind instead of keeping a copy, so the rows follow whatever that value returns
 * once the adapter is notified.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The repair alert sheet's messages (its lazyState), one row each. */
public final class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DataRepairAlertSheet sheet;
    public final int kind;

    public MessageListAdapter(DataRepairAlertSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    private List<String> messages() {
        return sheet.lazyState.getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder can cast
        // itemView to it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(messages().get(position));
    }

    @Override
    public int getItemCount() {
        return messages().size();
    }
}
