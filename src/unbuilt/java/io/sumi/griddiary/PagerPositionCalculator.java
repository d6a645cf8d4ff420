/*
 * Converts between pager positions and slot values measured against the fragment's base slot.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class PagerPositionCalculator extends BaseEntryPagerFragment {
    @Override
    public final Length createSlotAdapter(int i) {
        return this.slotAdapters.plusDp(i);
    }

    // Positions are counted from the middle of the pager range.
    @Override
    public final int slotPosition(Entry.Slot slot) {
        Length date = slot.toPagerDateTime();
        Length length = this.slotAdapters;
        // If between returns 3, the position is 1073741823 - 3 = 1073741820.
        return -LookaheadTitleFactory.between(date, SlotFactory.of(length).toPagerDateTime()).value + 1073741823;
    }
}
