/*
 * Placement pass for a layout of items in rows. For each row it builds each item's size, plus the
 * spacing converted to pixels for all but the last item. It passes those sizes,
 * $totalCrossAxisSize and a zeroed output array to SpacingArranger.placeFromStart. It then places
 * every item at its entry in that array, using the row's value from $rowsCrossAxisSize as the
 * other coordinate.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class LineLayoutFunction extends AbstractLambda implements Element2 {
    public final ArrayList $rows;
    public final MeasureScope $this_measure;
    public final float $mainAxisArrangementSpacing;
    public final int $totalCrossAxisSize;
    /**
     * Read by row index, so it must hold one entry per row in $rows.
     */
    public final ArrayList $rowsCrossAxisSize;

    public LineLayoutFunction(ArrayList rows, MeasureScope $this_measure, float f, int i, ArrayList arrayList) {
        super(1);
        this.$rows = rows;
        this.$this_measure = $this_measure;
        this.$mainAxisArrangementSpacing = f;
        this.$totalCrossAxisSize = i;
        this.$rowsCrossAxisSize = arrayList;
    }

    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        int itemMainAxisSize;
        Callback5 callback5 = (Callback5) obj;
        ArrayList arrayList = this.$rows;
        MeasureScope measureScope = this.$this_measure;
        int i = this.$totalCrossAxisSize;
        ArrayList arrayList2 = this.$rowsCrossAxisSize;
        int rowCount = arrayList.size();
        for (int row = 0; row < rowCount; row++) {
            List list = (List) arrayList.get(row);
            int size = list.size();
            int[] iArr = new int[size];
            for (int i2 = 0; i2 < size; i2++) {
                ItemScore itemScore = (ItemScore) list.get(i2);
                int i3 = itemScore.size;
                // every item except the last one gets the spacing added
                if (i2 < CollectionsUtil.getLastIndex(list)) {
                    float f = this.$mainAxisArrangementSpacing;
                    itemMainAxisSize = measureScope.toPx(f);
                } else {
                    itemMainAxisSize = 0;
                }
                iArr[i2] = i3 + itemMainAxisSize;
            }
            LazyThreadSafety lazyThreadSafetyMode = SpacingArranger.LazyThreadSafety;
            int[] iArr2 = new int[size];
            for (int i4 = 0; i4 < size; i4++) {
                iArr2[i4] = 0;
            }
            // iArr2 is read afterwards as each item's position along the row, so this call must
            // fill it in.
            SpacingArranger.placeFromStart(i, iArr, iArr2, false);
            int size2 = list.size();
            for (int i5 = 0; i5 < size2; i5++) {
                // Items in a row share one coordinate from $rowsCrossAxisSize at the same row
                // index.
                Callback5.place(callback5, (ItemScore) list.get(i5), iArr2[i5], ((Number) arrayList2.get(row)).intValue());
            }
        }
        return UnitValue.INSTANCE;
    }
}
