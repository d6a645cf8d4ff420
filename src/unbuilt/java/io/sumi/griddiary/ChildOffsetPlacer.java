/*
 * Runs as a one-argument callback that places each child from startIndex up to, but not including,
 * endIndex on the receiver it is given. Each child's alignment comes from its parent data, or from
 * the layout's fallback when there is none. The aligner positions the child's span within
 * totalSize, and the shared offset for offsetIndex is added. The other coordinate for child i is
 * childIndices[i - startIndex], so that array is indexed relative to the range start.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Places each child of the range, aligning it in the remaining cross-axis space.
 */
public final class ChildOffsetPlacer extends AbstractLambda implements ResultCallback {


    public final int[] offsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final ItemScore[] children;
    public final LayoutPolicy parentLayout;
    public final int totalSize;
    public final MeasuringContext layoutState;
    public final int[] childIndices;

    public ChildOffsetPlacer(int[] offsets, int offsetIndex, int startIndex, int endIndex, ItemScore[] children, LayoutPolicy parentLayout, int totalSize, MeasuringContext layoutState, int[] childIndices) {
        super(1);
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children;
        this.parentLayout = parentLayout;
        this.totalSize = totalSize;
        this.layoutState = layoutState;
        this.childIndices = childIndices;
    }

    @Override
    public final Object invoke(Object placeable) {
        PlacementReceiver receiver = (PlacementReceiver) placeable;

        int[] iArr = this.offsets;
        // With no offsets array, the cross-axis offset is 0.
        int offset = iArr != null ? iArr[this.offsetIndex] : 0;
        int firstIndex = this.startIndex;
        int childIndex = firstIndex;
        while (childIndex < this.endIndex) {
            ItemScore placeables = this.children[childIndex];
            Intrinsics.checkNotNull(placeables);
            Object pl = placeables.getValue();
            ChildParentData gridParentData = pl instanceof ChildParentData ? (ChildParentData) pl : null;
            this.layoutState.getLayoutDirection();
            LayoutPolicy mainAxisLayout = this.parentLayout;
            CrossAxisAligner alignment;
            if (gridParentData != null) {
                alignment = gridParentData.modifier;
                if (alignment == null) {
                    alignment = mainAxisLayout.fallback;
                }
            } else {
                alignment = mainAxisLayout.fallback;
            }
            int measureSpan = placeables.getSpan();
            // Alignment always uses left-to-right. For example, totalSize 100 and span 40 leave 60
            // for the aligner, and its result plus offset gives the position.
            int position = alignment.align(this.totalSize - measureSpan, ReadingDirection.Ltr) + offset;
            PlacementReceiver.place(receiver, placeables, this.childIndices[childIndex - firstIndex], position);
            childIndex++;
        }
        return UnitValue.INSTANCE;
    }

}
