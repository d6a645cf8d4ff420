/*
 * RecyclerView adapter for settings rows. Each row shows a title, an optional subtitle and an
 * optional icon, taken from parallel arrays by position. Rows are inflated with the fragment's
 * context and held in SettingViewHolder. The item count comes from titles, so icons must be at
 * least that long. isEntryEnabled asks the fragment's player which commands are available and
 * collapses the rows whose commands are missing.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

public final class SettingsListAdapter extends RecyclerView.Adapter {
    public final SettingsFragment fragment;

    public final Drawable[] icons;
    public final String[] subtitles;
    public final String[] titles;

    public SettingsListAdapter(
            SettingsFragment fragment,
            String[] titles,
            Drawable[] icons
    ) {
        this.fragment = fragment;
        this.titles = titles;
        // Sized to titles with every entry null, so each subtitle stays hidden until a value is
        // stored.
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        var fragment = this.fragment;

        var view = LayoutInflater.from(fragment.getContext()).inflate(
                R.layout.exo_styled_settings_list_item, parent, false);

        return new SettingViewHolder(fragment, view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        var vh = (SettingViewHolder) holder;

        // A disabled row gets (0, 0) layout params, so it takes no space in the list; an enabled
        // row gets (-1, -2).
        if (this.isEntryEnabled(position))
            vh.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
        else {
            vh.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
        }

        vh.titleView.setText(this.titles[position]);
        CharSequence subtitle = this.subtitles[position];
        // A hidden view is shown again here when a row is bound with a value, so a reused
        // holder shows its subtitle.
        if (subtitle == null) {
            vh.subtitleView.setVisibility(View.GONE);
        } else {
            vh.subtitleView.setVisibility(View.VISIBLE);
            vh.subtitleView.setText(subtitle);
        }
        var icon = this.icons[position];
        if (icon == null) {
            vh.iconView.setVisibility(View.GONE);
        } else {
            vh.iconView.setImageDrawable(icon);
        }
    }

    @Override
    public final long getItemId(int position) {
        // The position also serves as the item id.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    /**
     * Row 0 needs command 13 and row 1 needs both 30 and 29; any other row is enabled. With no
     * player, every row is disabled.
     */
    public final boolean isEntryEnabled(int position) {
        var fragment = this.fragment;

        var player = fragment.player;
        if (player == null) return false;

        switch (position) {
            default:
                return true;
            case 1:
                return ((PlaybackEngine) player).isCommandAvailable(30) &&
                        ((PlaybackEngine) fragment.player).isCommandAvailable(29);
            case 0:
                return ((PlaybackEngine) player).isCommandAvailable(13);
        }
    }
}
