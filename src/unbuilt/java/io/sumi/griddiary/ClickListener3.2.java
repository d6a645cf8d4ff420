/*
 * Handles a click on a list row in one of three ways, chosen by the action value. A snapshot row
 * opens an actions sheet titled with the snapshot's creation date. A filter row flips its filter,
 * unless it is the last filter still on. Any other row sets a sort source or direction, saves it,
 * posts an event and refreshes two adapters. The fields are fixed at construction and never
 * change, and every branch ends by passing the row view to UiUtils.trackRandomView.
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
import io.sumi.griddiary.types.JournalFilter;
import io.sumi.griddiary.util.backup.type.Metadata;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler chosen by action: 0 is a snapshot item, 1 a journal filter toggle, 2 a
 * journal sort option, any other value a tag sort option. What target, extra and owner hold
 * depends on action, and each branch casts them, so a mismatch throws ClassCastException.
 */
public final class ClickListener3 implements View.OnClickListener {

    /**
     * The clicked row. Every branch passes it to trackRandomView, and the filter branch also casts
     * it to ConstraintLayout.
     */
    public final View view;
    public final Object target;
    public final Object extra;
    /**
     * Row index: the snapshot sheet receives it, the filter listener is told it, and the sort
     * branch maps it to a source or a direction.
     */
    public final int position;
    public final Object owner;
    /**
     * Only 0 and 1 have cases of their own; every other value, 2 included, runs the default sort
     * branch.
     */
    public final int action;

    /**
     * Sort-row constructor: target is the config, extra the adapter, owner the fragment.
     */
    public ClickListener3(View view, int position, ItemSortConfig config, RecyclerView.Adapter adapter, BaseFragment2 fragment, int action) {
        this.view = view;
        this.position = position;
        this.target = config;
        this.extra = adapter;
        this.owner = fragment;
        this.action = action;
    }

    /**
     * The general form for any action. The caller must pass objects the chosen branch can cast,
     * for example for action 1 a JournalFilter as target, a JournalFilterActivity as extra and a
     * MultiListAdapter as owner.
     */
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
            case 0:  {  // snapshot item
                ClickListener3 listener = this;
                // Throws if the click arrives with a null view, before any work is done.
                Intrinsics.checkNotNull(v);
                // In a snapshot row, extra holds the Metadata. target is touched only by getClass,
                // which throws NullPointerException if it is null.
                Metadata metadata = (Metadata) listener.extra;
                ((MultiListAdapter) listener.target).getClass();
                // The sheet title is the snapshot's creation date, formatted with a cached
                // pattern.
                String longTimeText = Length.fromString(metadata.getCreationDate()).toPair()
                        .format(PatternCache.cachedForWidths(1, 1));
                Intrinsics.checkNotNullExpressionValue(longTimeText, "<get-longTimeText>(...)");
                SnapshotActionsSheet sheet = new SnapshotActionsSheet();
                Bundle arguments = BundleUtils.bundleOf("extras.item.title", longTimeText);
                // The sheet finds this snapshot by row position.
                arguments.putInt("extras.item.pos", listener.position);
                sheet.setArguments(arguments);
                // The sheet is shown through owner's fragment manager, so owner must be a
                // DataSnapshotsActivity.
                sheet.show(((DataSnapshotsActivity) listener.owner).getSupportFragmentManager(), sheet.getTag());
                UiUtils.trackRandomView(listener.view);
            }
            break;
            case 1: { // journal filter toggle

                ClickListener3 listener = this;
                Intrinsics.checkNotNull(v);
                JournalFilter item = (JournalFilter) listener.target;
                // status is read before the flip: true means the filter is on now and this click
                // would switch it off.
                boolean status = item.getStatus();
                JournalFilterActivity activity = (JournalFilterActivity) listener.extra;
                // Only switching a filter off is checked; switching one on always goes through.
                if (status) {
                    // item is left out by areEqual, which uses equals, so an equal copy of it in
                    // the catalog is left out as well.
                    JournalFilter[] filters = FilterCatalog.filters;
                    ArrayList<JournalFilter> list = new ArrayList<>();

                    // Collects the other filters that are still on, leaving out this item.
                    for (JournalFilter it : filters) {
                        if (!Intrinsics.areEqual(it, item) && it.getStatus()) {
                            list.add(it);
                        }
                    }

                    // the last enabled filter cannot be turned off
                    if (list.size() < 1) {
                        ProgressSneaker.colorCache.getClass();
                        // The title and description are set on the dialog before showWarning, so
                        // they appear in it.
                        ProgressSneaker jd = DialogFactory.create(activity);
                        String string = activity.getString(R.string.title_warning);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        jd.title = string;
                        String string2 = activity.getString(R.string.journal_edit_warning_empty_category);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        jd.description = string2;
                        jd.showWarning();
                        UiUtils.trackRandomView((ConstraintLayout) listener.view);
                        // Returning here leaves the status unchanged and skips the listener and
                        // the adapter refresh. For example, with A on and B off, clicking A finds
                        // no other filter on, warns and stops, while clicking B skips the check
                        // and turns B on.
                        return;
                    }
                }

                // Flips the status, then reports the row position to the activity's listener when
                // one is set.
                item.setStatus(item.getStatus() != true);
                FilterChangeListener filterListener = activity.listener;
                if (filterListener != null) {
                    filterListener.onItemChanged(listener.position);
                }

                ((MultiListAdapter) listener.owner).notifyDataSetChanged();
                // The owner adapter is redrawn before tracking, so the row shows the new status.
                UiUtils.trackRandomView((ConstraintLayout) listener.view);

            }
            break;
            default: {  // tag sort option
                ClickListener3 listener = this;
                Intrinsics.checkNotNull(v);
                ItemSortConfig sortConfig = (ItemSortConfig) listener.target;
                // The tag sheet splits at 3: positions 0 to 2 are sources, and 3 and up are
                // directions at position minus 3. Unlike the journal branch, it always saves.
                if (listener.position < 3) {
                    // The order of getEntries defines the mapping: positions 0 to 2 pick the first
                    // three SortSource entries. A position past the number of entries throws
                    // ArrayIndexOutOfBoundsException.
                    ItemSortConfig.SortSource[] sources = (ItemSortConfig.SortSource[]) ItemSortConfig.SortSource.getEntries()
                            .toArray(new ItemSortConfig.SortSource[0]);
                    sortConfig.setSource(sources[listener.position]);
                } else {
                    ItemSortConfig.SortDirection[] directions = (ItemSortConfig.SortDirection[]) ItemSortConfig.SortDirection.getEntries()
                            .toArray(new ItemSortConfig.SortDirection[0]);
                    // For example, position 4 selects directions[1].
                    sortConfig.setDirection(directions[listener.position - 3]);
                }

                // The config is saved first. Then an EmptyHolder2 event goes out on the default
                // EventBus, and then both the option list and the sheet's own adapter are redrawn.
                ItemSortConfig.Companion.saveTag();
                EventBus.getDefault().post(new EmptyHolder2());
                ((SortConfigAdapter) listener.extra).notifyDataSetChanged();
                RecyclerView.Adapter adapter = ((TagSortSheet) listener.owner).adapter;
                // If the sheet's adapter was never set, this reports an uninitialized property
                // instead of refreshing.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else {
                    adapter.notifyDataSetChanged();
                    UiUtils.trackRandomView(listener.view);
                }
            }
        }
    }
}
