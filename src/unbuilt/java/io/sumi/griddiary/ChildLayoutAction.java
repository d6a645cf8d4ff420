/*
 * When invoked with a placement scope, places a layout's children from five item lists and returns
 * the unit value. Items in the first two lists go to the origin. Centered items get a horizontal
 * offset and sit at the layout height minus the center height. Bottom items sit at the layout
 * height minus an optional inset. Anchored items take the anchor's left edge and are placed only
 * when an anchor exists.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ChildLayoutAction extends AbstractLambda implements Element2 {
    public final ArrayList firstItems;
    public final ArrayList secondItems;
    public final ArrayList centeredItems;
    public final ArrayList bottomItems;
    public final AnchorBox anchor;
    public final int layoutWidth;
    public final int centerWidth;
    public final AlignmentRule alignment;
    public final LayoutMeasureScope measureScope;
    public final int layoutHeight;
    public final int centerHeight;
    public final Integer bottomInset;
    public final ArrayList anchoredItems;
    public final Integer anchoredInset;

    public ChildLayoutAction(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, AnchorBox anchorBox, int i, int i2, AlignmentRule alignmentRule, LayoutMeasureScope layoutMeasureScope, int i3, int i4, Integer num, ArrayList arrayList5, Integer num2) {
        super(1);
        this.firstItems = arrayList;
        this.secondItems = arrayList2;
        this.centeredItems = arrayList3;
        this.bottomItems = arrayList4;
        this.anchor = anchorBox;
        this.layoutWidth = i;
        this.centerWidth = i2;
        this.alignment = alignmentRule;
        this.measureScope = layoutMeasureScope;
        this.layoutHeight = i3;
        this.centerHeight = i4;
        this.bottomInset = num;
        this.anchoredItems = arrayList5;
        this.anchoredInset = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        Callback5 scope = (Callback5) obj;
        ArrayList arrayList = this.firstItems;
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Callback5.place(scope, (ItemScore) arrayList.get(i2), 0, 0);
        }
        ArrayList arrayList2 = this.secondItems;
        int size3 = arrayList2.size();
        for (int i3 = 0; i3 < size3; i3++) {
            Callback5.place(scope, (ItemScore) arrayList2.get(i3), 0, 0);
        }
        ArrayList arrayList3 = this.centeredItems;
        int size4 = arrayList3.size();
        for (int i4 = 0; i4 < size4; i4++) {
            ItemScore layoutCoordinates = (ItemScore) arrayList3.get(i4);
            // This is half the spare width. For example, layout width 300 and center width 100
            // give 100, and 301 would also give 100 because the remainder is dropped. The
            // alignment offset for the measure scope's layout direction is then added.
            int i5 = (this.layoutWidth - this.centerWidth) / 2;
            DensityScope densityScope = this.measureScope;
            Callback5.place(scope, layoutCoordinates, this.alignment.align(densityScope, densityScope.getLayoutDirection()) + i5, this.layoutHeight - this.centerHeight);
        }
        ArrayList arrayList4 = this.bottomItems;
        int size5 = arrayList4.size();
        for (int i6 = 0; i6 < size5; i6++) {
            ItemScore layoutCoordinates2 = (ItemScore) arrayList4.get(i6);
            Integer num = this.bottomInset;
            // A null bottom inset counts as 0, so these items are placed at y equal to the layout
            // height.
            Callback5.place(scope, layoutCoordinates2, 0, this.layoutHeight - (num != null ? num.intValue() : 0));
        }
        AnchorBox anchorBox = this.anchor;
        // Without an anchor the anchored list is skipped. With one, the anchored inset is unboxed
        // and must not be null.
        if (anchorBox != null) {
            ArrayList arrayList5 = this.anchoredItems;
            int size6 = arrayList5.size();
            for (int i7 = 0; i7 < size6; i7++) {
                Callback5.place(scope, (ItemScore) arrayList5.get(i7), anchorBox.left, this.layoutHeight - this.anchoredInset.intValue());
            }
        }
        return UnitValue.INSTANCE;
    }
}
