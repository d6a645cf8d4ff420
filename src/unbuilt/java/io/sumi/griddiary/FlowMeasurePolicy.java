/*
 * Lays children out as a wrapping row flow. Each child is measured, then added to the current row
 * or, when it fails the fit test against the remaining constraints, starts a new row. Row heights
 * plus the gaps between rows give the height, capped at the max height. The rows go to
 * LayoutMeasurePolicy for placement. The four intrinsic-size queries hand this policy to
 * RowIntrinsics.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasurePolicy implements ItemSorter {
    public final FlowAlignment alignment;
    public final float spacingX;
    public final float spacingY;

    public FlowMeasurePolicy(float spacingX, float spacingY, FlowAlignment alignment) {
        this.spacingX = spacingX;
        this.spacingY = spacingY;
        this.alignment = alignment;
    }

    @Override
    public final int countItems(DensityScope DensityScope, List list, int i) {
        return RowIntrinsics.rowIntrinsicWidthMin(this, DensityScope, list, i);
    }

    @Override
    public final int findItem(DensityScope DensityScope, List list, int i) {
        return RowIntrinsics.rowIntrinsicHeightMin(this, DensityScope, list, i);
    }

    @Override
    public final int compareItems(DensityScope DensityScope, List list, int i) {
        return RowIntrinsics.rowIntrinsicHeightMax(this, DensityScope, list, i);
    }

    @Override
    public final int indexOfItem(DensityScope DensityScope, List list, int i) {
        return RowIntrinsics.rowIntrinsicWidthMax(this, DensityScope, list, i);
    }

    @Override
    public final LayoutResult sortItems(aQ0 MeasureScope, List list, long j) {
        nx0.strictfp__2(MeasureScope, "$this$Layout");
        nx0.strictfp__2(list, "measurables");
        // Spacing is converted through the measure scope and rounded to whole pixels before any
        // row math.
        int horizontalGap = Toasts.roundToInt(MeasureScope.j(this.spacingX));
        int verticalGap = Toasts.roundToInt(MeasureScope.j(this.spacingY));
        ArrayList rows = new ArrayList();
        ArrayList currentRow = new ArrayList();
        long remaining = j;
        for (Object item : list) {
            // Every child gets the same measuring constraints, whatever space is left in the row.
            Node node = ((Measurables) item).measure(mn2.case__2(0, 0, 15));
            int minWidth = SizeConstraints.minWidth(remaining);
            int maxWidth = SizeConstraints.maxWidth(remaining);
            int itemWidth = node.getMeasuredWidth();
            // Start a new row when the item no longer fits into the space left in the current one.
            if (minWidth > itemWidth || itemWidth > maxWidth) {
                // If the very first item fails the test, the row closed here is empty, yet it
                // still counts in rows and adds a vertical gap.
                rows.add(new LazyPair(horizontalGap, currentRow));
                currentRow = new ArrayList();
                // The new row starts again from the full incoming constraints.
                remaining = j;
            }
            remaining = mn2.p(-(node.getMeasuredWidth() + horizontalGap), 0, 2, remaining);
            currentRow.add(node);
        }
        // The last row is always added, so rows is never empty, even for an empty child list.
        rows.add(new LazyPair(horizontalGap, currentRow));
        // The width is always the incoming max width, not the width of the widest row.
        int layoutWidth = SizeConstraints.maxWidth(j);
        int rowsHeight = 0;
        for (Object row : rows) {
            rowsHeight += ((Number) ((LazyValue) ((LazyPair) row).secondLazy).getValue()).intValue();
        }
        // Example: rows of height 40, 30 and 50 with an 8px gap give 2 × 8 + 120 = 136; with a max
        // height of 100, the result is 100.
        int height = (rows.size() - 1) * verticalGap + rowsHeight;
        int maxHeight = SizeConstraints.maxHeight(j);
        if (height > maxHeight) {
            height = maxHeight;
        }
        LayoutMeasurePolicy placement = new LayoutMeasurePolicy(rows, this.alignment, layoutWidth, MeasureScope, verticalGap, horizontalGap);
        return MeasureScope.t(layoutWidth, height, EmptyValueMap.INSTANCE, placement);
    }
}
