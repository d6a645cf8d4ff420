/*
 * Holds the title, subtitle and icon views of one list row and sends clicks on the row to a
 * ClickDispatcher6 bound to this holder.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingsFragment adapter;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public MediaItemViewHolder(SettingsFragment adapter, final View view) {
        super(view);
        this.adapter = adapter;
        // Below API 26 the row view is made focusable explicitly.
        if (Config.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = view.findViewById(R.id.exo_main_text);
        this.subtitleView = view.findViewById(R.id.exo_sub_text);
        this.iconView = view.findViewById(R.id.exo_icon);
        
        view.setOnClickListener(new ClickDispatcher6(this, 20));
    }
}
