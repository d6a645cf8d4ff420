/*
 * Event-bus subscriber that applies save, sticker/tag and title events to one entry fragment. Each
 * handler ignores events whose unique ID differs from the fragment's. For a match, it updates the
 * fragment's lists or views and asks the fragment to refresh.
 */
package io.sumi.griddiary;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GridEventSubscriber {
    public final BaseEntryFragment grid;

    public GridEventSubscriber(BaseEntryFragment baseEntryFragment) {
        this.grid = baseEntryFragment;
    }

    @Subscribe
    public final void onGridSave(GridSaveEvent updatePhotoEvent) {
        Intrinsics.checkNotNullParameter(updatePhotoEvent, "event");
        if (Intrinsics.areEqual(updatePhotoEvent.uniqueId, this.grid.uniqueId)) {
            ArrayList arrayList = updatePhotoEvent.gridEntries;
            ArrayList arrayList2 = updatePhotoEvent.gridItems;
            // A changed entry count replaces both lists wholesale and redraws the whole grid.
            if (arrayList.size() != this.grid.gridEntries.size()) {
                this.grid.gridEntries.clear();
                this.grid.gridEntries.addAll(arrayList);
                this.grid.gridItems.clear();
                this.grid.gridItems.addAll(arrayList2);
                RecyclerView.Adapter adapter = this.grid.getGridItemList().getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            else {
                // With the same count, pairs are compared position by position. Only positions
                // where the entry ID or the item differs are updated, and only those rows are
                // notified.
                Iterator it = arrayList.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    // Overflow guard: throws if the position counter has wrapped negative.
                    if (i < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String entry = (String) next;
                    if (!Intrinsics.areEqual(entry, this.grid.gridEntries.get(i)) || !Intrinsics.areEqual(arrayList2.get(i), this.grid.gridItems.get(i))) {
                        this.grid.gridEntries.set(i, entry);
                        this.grid.gridItems.set(i, arrayList2.get(i));
                        RecyclerView.Adapter adapter = this.grid.getGridItemList().getAdapter();
                        if (adapter != null) {
                            // In the eight-span layout, positions above 3 are shifted before
                            // notifying. Both checks fire, so position 4 is notified as 6 and
                            // position 5 as 7, while positions 0 to 3 stay unchanged.
                            if (this.grid.isEightSpanLayout() && i > 3) {
                                i = i2;
                            }
                            if (this.grid.isEightSpanLayout() && i > 3) {
                                i++;
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                    // Resets the list index to the next position, since the adapter position may
                    // have been shifted above.
                    i = i2;
                }
            }
            // The header refresh and onSaveEntry run after every matching save event, even when
            // nothing differed.
            this.grid.refreshHeader();
            this.grid.onSaveEntry();
        }
    }

    @Subscribe
    public final void onStickerAndTag(StickerTagChangeEvent stickerTagChangeEvent) {
        Intrinsics.checkNotNullParameter(stickerTagChangeEvent, "event");
        // third carries the entry ID, first the sticker IDs and second the tag IDs. Each is read
        // with get() and may be null.
        String uniqueId = (String) stickerTagChangeEvent.third.get();
        if (uniqueId != null) {
            BaseEntryFragment grid = this.grid;
            // contentEquals compares characters, so any CharSequence with the same text matches.
            if (grid.uniqueId.contentEquals(uniqueId)) {
                grid.stickerIds.clear();
                List list = (List) stickerTagChangeEvent.first.get();
                // A null list leaves the collection cleared rather than unchanged.
                if (list != null) {
                    grid.stickerIds.addAll((Collection) list);
                }
                grid.tagIds.clear();
                List list2 = (List) stickerTagChangeEvent.second.get();
                if (list2 != null) {
                    grid.tagIds.addAll((Collection) list2);
                }
                grid.updateStickerVisibility();
                grid.updateTagsView();
                grid.refreshHeader();
                grid.onPrepare();
            }
        }
    }

    @Subscribe
    public final void onTextEditSave(TextEditSaveEvent textEditSaveEvent) {
        Intrinsics.checkNotNullParameter(textEditSaveEvent, "event");
        // A matching entry gets the new title and refreshed navigation buttons.
        if (Intrinsics.areEqual(textEditSaveEvent.uniqueID, this.grid.uniqueId)) {
            this.grid.getMainTitle().setText(textEditSaveEvent.title);
            this.grid.updateNavigationButtons();
        }
    }
}
