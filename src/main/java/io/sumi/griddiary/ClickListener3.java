/*
 * Handles taps on journal sort-option rows. Only action 2 does anything. Rows 0 to 3 set the sort
 * source and rows 4 and up set the sort direction. When the config changes, it saves it, posts an
 * EmptyPlaceholder event and redraws the options list. Choosing the custom source also opens the
 * custom sort screen. Every tap is passed to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.activity.data.DataSnapshotsActivity;
import io.sumi.griddiary.activity.pref.JournalCustomSortActivity;
import io.sumi.griddiary.types.ItemSortConfig;
import io.sumi.griddiary2.R;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class ClickListener3 implements View.OnClickListener {

    public final View view;
    public final Object target;
    public final Object extra;
    public final int position;
    public final Object owner;
    public final int action;

    /**
     * Stores the sort config as target, the adapter as extra and the fragment as owner. onClick
     * later casts extra to SortOptionsAdapter and owner to JournalSortSheet, so other subtypes
     * would throw ClassCastException.
     */
    public ClickListener3(View view, int position, ItemSortConfig config, RecyclerView.Adapter adapter, DialogFragmentBase fragment, int action) {
        this.view = view;
        this.position = position;
        this.target = config;
        this.extra = adapter;
        this.owner = fragment;
        this.action = action;
    }

    public ClickListener3(View view, Object target, Object extra, int position, Object owner, int action) {

        this.view = view;
        this.target = target;
        this.extra = extra;
        this.position = position;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 2: { // journal sort option
                ClickListener3 listener = this;
                Intrinsics.checkNotNull(v);
                int time = listener.position;
                boolean source;
                // The row position indexes the enums directly. Row 2 selects
                // SortSource.values()[2], and row 5 selects SortDirection.values()[5 - 4], which
                // is [1]. A position past either enum's length throws
                // ArrayIndexOutOfBoundsException.
                if (time < 4) {
                    source = true;
                } else {
                    source = false;
                }

                ItemSortConfig sortConfig = (ItemSortConfig) listener.target;
                boolean bl = false;
                if (source) {
                    // The old source is read before it is overwritten, so the config is saved only
                    // when the new source really differs.
                    ItemSortConfig.SortSource sort = sortConfig.getSource();
                    ItemSortConfig sortConfig2 = (ItemSortConfig) listener.target;
                    sortConfig2.setSource(ItemSortConfig.SortSource.values()[listener.position]);
                    if (sort != sortConfig.getSource()) {
                        bl = true;
                    }
                } else {
                    // Picking a direction always counts as a change, even when the same direction
                    // is picked again.
                    sortConfig.setDirection(ItemSortConfig.SortDirection.values()[listener.position - 4]);
                    bl = true;
                }

                if (bl) {
                    ItemSortConfig.Companion.save();
                    EventBus.getDefault().post(new EmptyPlaceholder());
                    ((SortOptionsAdapter) listener.extra).notifyDataSetChanged();
                }

                // The custom sort screen opens whenever the custom source row is tapped, including
                // when it was already selected.
                if (source && sortConfig.getSource() == ItemSortConfig.SortSource.CUSTOM) {
                    Context goTo = v.getContext();
                    Intent it = new Intent(goTo, JournalCustomSortActivity.class);
                    ((JournalSortSheet) listener.owner).startActivity(it);
                }

                UiUtils.trackRandomView(listener.view);
            }
            break;
        }
    }
}
