/*
 * Wraps a layout result and forwards size, alignment lines, placement and callback to it
 * unchanged. It adds shiftItems, which moves a list of timeline items by a small offset in place
 * instead of requiring a new layout. The shift is refused, returning false, when the run is
 * frozen, the list is empty, there is no group, the new position leaves the group's span, an end
 * item is hidden, or the bounds leave too little room. On success it mutates position, the offsets
 * of each visible item, lastShift and possibly reversed.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.Map;

public final class TimelineRun implements LayoutResult {
    public final TimelineItem group;
    public int position;
    public boolean reversed;
    public float lastShift;
    public final float spacing;
    public final boolean frozen;
    public final CoroutineScope scope;
    public final SourceText source;
    public final long key;
    public final Object items;
    public final int startBound;
    public final int endBound;
    public final int offset;
    public final Orientation orientation;
    public final int span;
    public final int gap;
    public final LayoutResult result;

    public TimelineRun(TimelineItem timelineItem, int i, boolean z, float f, LayoutResult measureResult, float f2, boolean z2, CoroutineScope coroutineScope, SourceText sourceText, long j, List list, int i2, int i3, int i4, Orientation orientation, int i5, int i6) {
        this.group = timelineItem;
        this.position = i;
        this.reversed = z;
        this.lastShift = f;
        this.spacing = f2;
        this.frozen = z2;
        this.scope = coroutineScope;
        this.source = sourceText;
        this.key = j;
        this.items = list;
        this.startBound = i2;
        this.endBound = i3;
        this.offset = i4;
        this.orientation = orientation;
        this.span = i5;
        this.gap = i6;
        this.result = measureResult;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.result.getAlignmentLines();
    }

    @Override
    public final int getHeight() {
        return this.result.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.result.getWidth();
    }

    @Override
    public final void placeChildren() {
        this.result.placeChildren();
    }

    @Override
    public final Element2 getCallback() {
        return this.result.getCallback();
    }

    public final boolean shiftItems(int i, boolean z) {
        if (this.frozen || ((List) this.items).isEmpty()) {
            return false;
        }
        TimelineItem lineItem = this.group;
        if (lineItem == null) {
            return false;
        }
        // The position after the shift must fall inside the group. For example, position 5 with
        // shift 2 gives 3, which is accepted only when the group's span is above 3.
        int index = this.position - i;
        if (index < 0 || index >= lineItem.span) {
            return false;
        }
        TimelineItem first = (TimelineItem) Collections2.first((List) this.items);
        TimelineItem last = (TimelineItem) Collections2.last((List) this.items);
        if (first.hidden || last.hidden) {
            return false;
        }
        if (i < 0) {
            // For a negative shift, the room is how far each end item reaches past its bound, and
            // the magnitude must stay below the smaller room. Example: first.offset 0, span 100,
            // startBound 40 gives 60, and last.offset 200, span 50, endBound 230 gives 20. The
            // minimum is 20, so -20 is refused and -19 is allowed.
            if (Math.min(first.offset + first.span - this.startBound, last.offset + last.span - this.endBound) <= (-i)) {
                return false;
            }
        } else if (Math.min(this.startBound - first.offset, this.endBound - last.offset) <= i) {
            return false;
        }
        // Position moves opposite to the items: shifting the items by +3 lowers position by 3.
        this.position -= i;
        int size = ((List) this.items).size();
        for (int i2 = 0; i2 < size; i2++) {
            TimelineItem item = (TimelineItem) ((List) this.items).get(i2);
            if (!item.hidden) {
                item.offset += i;
                int[] iArr = item.offsets;
                int length = iArr.length;
                for (int i3 = 0; i3 < length; i3++) {
                    // Only one coordinate of each pair in offsets moves: even indices normally,
                    // odd indices when the item is reversed.
                    if ((item.reversed && i3 % 2 == 1) || (!item.reversed && i3 % 2 == 0)) {
                        iArr[i3] = iArr[i3] + i;
                    }
                }
                // When requested, every child index is re-bound through the item's listener using
                // the item's key.
                if (z) {
                    int size2 = item.children.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Object obj = item.key;
                        item.listener.setItem(i4, obj);
                    }
                }
            }
        }
        this.lastShift = i;
        // This method only ever sets reversed to true, on a positive shift, and never clears it.
        if (!this.reversed && i > 0) {
            this.reversed = true;
        }
        return true;
    }
}
