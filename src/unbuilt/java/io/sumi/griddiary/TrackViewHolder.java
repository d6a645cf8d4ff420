/*
 * Holds a list row's text and check views, each looked up once by id when the holder is created.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;

    public TrackViewHolder(View view) {
        super(view);
        // When Config.sdkInt is below 26 the row view is set focusable here.
        if (Config.sdkInt < 26) {
            view.setFocusable(true);
        }
        this.textView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
