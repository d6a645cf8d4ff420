/*
 * List adapter that shows one count per title from a shared TitleListFragment, attaching click and
 * long-click handlers to each row.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.TextView;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountAdapter extends androidx.recyclerview.widget.new_ {
    public final TitleListFragment state;
    public CountAdapter(TitleListFragment state) {
        this.state = state;
    }
    public void onBindViewHolder(ItemHolder holder, int position) {
        View itemView = holder.itemView;
        String title = state.titles.get(position);

        TextView countText = itemView.findViewById(R.id.countText);
        int[] countList = state.countList;
        if (countList == null) {
            // Reading countList before it is set throws the uninitialized-property error; the
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("countList");
            throw null;
        }
        // Positions index titles and countList together, so countList must be at least as long as
        // titles.
        countText.setText(String.valueOf(countList[position]));
        itemView.setOnClickListener(new CountClickListener(itemView, this.state, itemView, title, 11));
        itemView.setOnLongClickListener(new CountLongClickListener(this.state, title));
    }
    @Override
    public final int getItemCount() {
        return state.titles.size();
    }
}
