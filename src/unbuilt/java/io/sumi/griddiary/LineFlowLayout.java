/*
 * Flow layout that puts measured children left to right and wraps to a new line when the next
 * child would pass the maximum width. measure fills a current line and calls flushLine to close
 * it, which records the line's items, its height and its top offset. It then returns a result
 * whose placement function gets the lines and offsets. The intrinsic size queries all forward to
 * IntrinsicMeasureUtils with this layout.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class LineFlowLayout implements ItemSorter {
    /**
     * Gap between neighbouring items on a line, in dp; converted with dpToPx at each use.
     */
    public final float itemSpacing;
    /**
     * Gap between lines in dp, added before every line except the first.
     */
    public final float lineSpacing;

    public LineFlowLayout(float f, float f2) {
        this.itemSpacing = f;
        this.lineSpacing = f2;
    }

    /**
     * Closes the current line. Offsets and heights are appended in line order, so index k in each
     * list refers to line k. The total height grows by the line height, plus the spacing whenever
     * a line already exists. The line's width feeds the running maximum. The current items, width
     * and height are then reset for the next line.
     */
    public static final void flushLine(ArrayList arrayList, MutableSize mutableSize, MeasureScope measureScope, float f, ArrayList arrayList2, ArrayList arrayList3, MutableSize mutableSize2, ArrayList arrayList4, MutableSize mutableSize3, MutableSize mutableSize4) {
        if (!arrayList.isEmpty()) {
            int i = mutableSize.value;
            mutableSize.value = measureScope.dpToPx(f) + i;
        }
        // Copied because the source list is cleared below. Lines, heights and offsets are all
        // stored in arrival order.
        arrayList.add(Collections2.copyList(arrayList2));
        arrayList3.add(Integer.valueOf(mutableSize2.value));
        arrayList4.add(Integer.valueOf(mutableSize.value));
        // The offset was recorded before this addition, so it is the line's top edge; the total
        // now points at its bottom.
        mutableSize.value += mutableSize2.value;
        mutableSize3.value = Math.max(mutableSize3.value, mutableSize4.value);
        arrayList2.clear();
        mutableSize4.value = 0;
        mutableSize2.value = 0;
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int minIntrinsicWidth(DensityScope densityScope, List list, int i) {
        return IntrinsicMeasureUtils.rowIntrinsicWidthMin(this, densityScope, list, i);
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int minIntrinsicHeight(DensityScope densityScope, List list, int i) {
        return IntrinsicMeasureUtils.rowIntrinsicHeightMin(this, densityScope, list, i);
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final LayoutResult measure(MeasureScope measureScope, List list, long j) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        MutableSize mutableSize = new MutableSize();
        MutableSize mutableSize2 = new MutableSize();
        ArrayList arrayList4 = new ArrayList();
        MutableSize mutableSize3 = new MutableSize();
        MutableSize mutableSize4 = new MutableSize();
        long packConstraints = ColorScheme.packConstraints(PackedSizeUtils.mainAxisMax(j), 0, 13);
        int size = list.size();
        // Example with a maximum of 100 px, 8 px spacing and widths 40, 40, 30: 40 starts the
        // line, 40+8+40=88 fits, and 88+8+30=126 does not, so the third item wraps to a second
        // line.
        for (int i = 0; i < size; i++) {
            ItemScore measured = ((Measurables) list.get(i)).measure(packConstraints);
            boolean isEmpty = arrayList4.isEmpty();
            float f = this.itemSpacing;
            // The first item on a line is never wrapped, so a child wider than the maximum gets a
            // line of its own.
            if (!isEmpty) {
                int i2 = mutableSize3.value;
                if (measureScope.dpToPx(f) + i2 + measured.width > PackedSizeUtils.mainAxisMax(j)) {
                    flushLine(arrayList, mutableSize2, measureScope, this.lineSpacing, arrayList4, arrayList2, mutableSize4, arrayList3, mutableSize, mutableSize3);
                }
            }
            if (!arrayList4.isEmpty()) {
                int i3 = mutableSize3.value;
                mutableSize3.value = measureScope.dpToPx(f) + i3;
            }
            arrayList4.add(measured);
            mutableSize3.value += measured.width;
            mutableSize4.value = Math.max(mutableSize4.value, measured.height);
        }
        // Closes the last line; an empty child list leaves no lines and a height of 0.
        if (!arrayList4.isEmpty()) {
            flushLine(arrayList, mutableSize2, measureScope, this.lineSpacing, arrayList4, arrayList2, mutableSize4, arrayList3, mutableSize, mutableSize3);
        }
        // A bounded maximum width is always used in full; when unbounded, the widest line is used,
        // but never less than the minimum.
        int i4 = PackedSizeUtils.mainAxisMax(j) != Integer.MAX_VALUE ? PackedSizeUtils.mainAxisMax(j) : Math.max(mutableSize.value, PackedSizeUtils.mainAxisMin(j));
        // Total height is capped at the constraint's maximum on the other axis.
        int max = Math.min(mutableSize2.value, PackedSizeUtils.crossAxisMax(j));
        return measureScope.create(i4, max, AlignmentLines.alignment, new LineLayoutFunction(arrayList, measureScope, this.itemSpacing, i4, arrayList3));
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int maxIntrinsicHeight(DensityScope densityScope, List list, int i) {
        return IntrinsicMeasureUtils.rowIntrinsicHeightMax(this, densityScope, list, i);
    }

    @Override // io.sumi.griddiary.ItemSorter
    public final int maxIntrinsicWidth(DensityScope densityScope, List list, int i) {
        return IntrinsicMeasureUtils.rowIntrinsicWidthMax(this, densityScope, list, i);
    }
}
