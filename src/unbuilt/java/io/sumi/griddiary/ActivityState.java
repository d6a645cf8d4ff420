/*
 * Holds a fixed snapshot of up to eleven optional values, such as slot items, a category, a count,
 * a query, tags, slots, a range and a label. The constructor's bit mask forces chosen fields to
 * null, and isEmpty reports whether the fields it checks carry nothing.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.Collection;
import java.util.List;

public final class ActivityState {
    public final List slotItems;
    public final Entry.Slot.Category category;
    public final Integer count;
    public final String query;
    public final List tags;
    public final Entry.Slot slot;
    public final SlotRange range;
    public final Entry.Slot anchorSlot;
    public final Boolean flag;
    public final String label;
    public final List extras;

    // Each bit set in i leaves the matching argument null.
    public ActivityState(List list, Entry.Slot.Category category, Integer num, String str, List list2, Entry.Slot slot, SlotRange slotRange, Entry.Slot slot2, Boolean bool, String str2, List list3, int i) {
        // Bits follow argument order from 1 up to 1024; for example i = 5 sets bits 1 and 4, so
        // slotItems and count become null while every other field keeps its argument.
        this.slotItems = (i & 1) != 0 ? null : list;
        this.category = (i & 2) != 0 ? null : category;
        this.count = (i & 4) != 0 ? null : num;
        this.query = (i & 8) != 0 ? null : str;
        this.tags = (i & 16) != 0 ? null : list2;
        this.slot = (i & 32) != 0 ? null : slot;
        this.range = (i & 64) != 0 ? null : slotRange;
        this.anchorSlot = (i & 128) != 0 ? null : slot2;
        this.flag = (i & 256) != 0 ? null : bool;
        this.label = (i & 512) != 0 ? null : str2;
        this.extras = (i & 1024) != 0 ? null : list3;
    }

    /**
     * Returns true only when the three lists are null or empty and category, count, query, slot
     * and anchorSlot are all null; range, flag and label are not read, so a state holding only
     * those still counts as empty.
     */
    public final boolean isEmpty() {
        Collection list = (Collection) this.slotItems;
        if ((list == null || list.isEmpty()) && this.category == null && this.count == null && this.query == null) {
            Collection list2 = (Collection) this.tags;
            if ((list2 == null || list2.isEmpty()) && this.slot == null && this.anchorSlot == null) {
                Collection list3 = (Collection) this.extras;
                if (list3 == null || list3.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }
}
