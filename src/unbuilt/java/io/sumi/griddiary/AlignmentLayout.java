/*
 * Places a list of measured items one after another along a main axis and stores an x,y pair per
 * item in positions. The constructor fixes the axis and records the largest cross-axis extent.
 * layoutItems then stacks items from an offset and aligns each on the cross axis with the matching
 * aligner. shiftPositions later moves every main-axis coordinate by a delta. mainAxisSize holds
 * Integer.MIN_VALUE until layoutItems runs, so callers that read it must call layoutItems first.
 */
package io.sumi.griddiary;

import java.util.List;

public final class AlignmentLayout {
    public int mainAxisSize;
    /**
     * Largest cross-axis extent: secondarySize when vertical and primarySize when horizontal, and
     * 0 for an empty list.
     */
    public final int maxSize;
    public int offset;
    /**
     * Two slots per item: slot 2i holds the item's x and slot 2i+1 holds its y.
     */
    public final int[] positions;
    public final Direction parentContext;
    public final boolean reversed;
    public final int spacing;
    public final int crossAxisSpacing;
    public final long tag;
    public final Object unit;
    public final List<ItemScore> placeables;
    public final HorizontalAligner horizontalAlignment;
    /**
     * True when the main axis is vertical; each branch in layoutItems and shiftPositions switches
     * on it.
     */
    public final boolean orientation;
    public final VerticalAligner verticalAlignment;

    public AlignmentLayout(int spacing, int crossAxisSpacing, List<ItemScore> list, long tag, Object unit, MainAxis orientation2, HorizontalAligner horizontalAligner, VerticalAligner verticalAligner, Direction direction, boolean reversed) {
        this.spacing = spacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.placeables = list;
        this.tag = tag;
        this.unit = unit;
        this.horizontalAlignment = horizontalAligner;
        this.verticalAlignment = verticalAligner;
        this.parentContext = direction;
        this.reversed = reversed;
        this.orientation = orientation2 == MainAxis.Vertical;
        List<ItemScore> items = this.placeables;
        int index = 0;
        int size = items.size();
        int max = 0;
        while (index < size) {
            ItemScore placeable = items.get(index);
            index++;
            // Each item contributes the size that layoutItems uses for cross-axis alignment.
            max = Math.max(max, !this.orientation ? placeable.primarySize : placeable.secondarySize);
        }
        this.maxSize = max;
        this.positions = new int[this.placeables.size() * 2];
        this.mainAxisSize = Integer.MIN_VALUE;
    }

    /**
     * Items are stacked with no gap. For example, vertical with offset 10 and primarySizes 30 and
     * 20 gives y values 10 and 40. A null aligner for the cross axis throws
     * IllegalArgumentException on the first item.
     */
    public final void layoutItems(int offset, int width, int height) {
        int itemSize;
        this.offset = offset;
        this.mainAxisSize = this.orientation ? height : width;
        List<ItemScore> list = this.placeables;
        int size = list.size();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            ItemScore placeable = list.get(index);
            int position = index * 2;
            if (this.orientation) {
                HorizontalAligner horizontalAligner = this.horizontalAlignment;
                if (horizontalAligner != null) {
                    // When vertical, x comes from aligning the item's secondarySize within width,
                    // taking the layout direction into account.
                    this.positions[position] = horizontalAligner.align(placeable.secondarySize, width, this.parentContext);
                    this.positions[position + 1] = offset;
                    itemSize = placeable.primarySize;
                } else {
                    throw new IllegalArgumentException("null horizontalAlignment".toString());
                }
            } else {
                this.positions[position] = offset;
                VerticalAligner verticalAligner = this.verticalAlignment;
                if (verticalAligner != null) {
                    // When horizontal, y comes from aligning the item's primarySize within height,
                    // and the item then advances by its secondarySize.
                    this.positions[position + 1] = verticalAligner.align(placeable.primarySize, height);
                    itemSize = placeable.secondarySize;
                } else {
                    throw new IllegalArgumentException("null verticalAlignment".toString());
                }
            }
            offset += itemSize;
            index = next;
        }
    }

    /**
     * Moves offset and the main-axis coordinates by delta and leaves cross-axis coordinates alone;
     * for example, vertical [5,10,5,40] with delta -10 becomes [5,0,5,30].
     */
    public final void shiftPositions(int delta) {
        int length = this.positions.length;
        this.offset += delta;
        int index = 0;
        while (index < length) {
            int next = index + 1;
            // Only the main-axis coordinates are shifted: odd slots when vertical, even slots when horizontal.
            if (!((this.orientation && index % 2 == 1) || (!this.orientation && index % 2 == 0))) {
                index = next;
            } else {
                int[] positions = this.positions;
                positions[index] = positions[index] + delta;
                index = next;
            }
        }
    }
}
