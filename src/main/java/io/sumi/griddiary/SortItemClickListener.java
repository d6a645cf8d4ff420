/*
 * Click handler for one row of the tag sort popup. It is built with the row position, the shared
 * config and the popup's adapter.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.types.ItemSortConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * A row of the tag sort popup: rows 0 to 2 pick what the tags sort by, rows 3 and 4 the direction.
 * The config is kept and the tag lists re-sort on the event.
 */
public final class SortItemClickListener implements View.OnClickListener {
    public final View view;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final ItemSortConfig config;

    public SortItemClickListener(View view, RecyclerView.Adapter adapter, int position, ItemSortConfig config) {
        this.view = view;
        this.adapter = adapter;
        this.position = position;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        // Positions map directly onto enum ordinals: row 1 picks SortSource.values()[1] and row 4
        // picks SortDirection.values()[1]. A position past either enum's size throws
        // ArrayIndexOutOfBoundsException.
        if (position < 3) {
            config.setSource(ItemSortConfig.SortSource.values()[position]);
        } else {
            config.setDirection(ItemSortConfig.SortDirection.values()[position - 3]);
        }
        // The order is fixed: persist the config, post TagSortChangedEvent on the default bus,
        // then rebind the popup's rows with the new config.
        ItemSortConfig.Companion.saveTag();
        EventBus.getDefault().post(new TagSortChangedEvent());
        adapter.notifyDataSetChanged();
        ViewUtils.handleClick(view);
    }
}
