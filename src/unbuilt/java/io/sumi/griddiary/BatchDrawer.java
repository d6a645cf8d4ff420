/*
 * Draws five groups of ItemScore items through one Callback5 when invoked. Each list is walked in
 * order and each item goes to Callback5.draw with two ints that depend on its group. Top items get
 * (0, width), bottom items (0, 0), left items (0, height - padding), right items (0, height -
 * startOffset), and center items (style offset, height - endOffset). The two offsets and the style
 * may be null and then count as 0. All state is set in the constructor and only read afterwards.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class BatchDrawer extends AbstractLambda implements Element2 {
    public final ArrayList bottomItems;
    public final ArrayList centerItems;
    public final Integer endOffset;
    public final int height;
    public final ArrayList leftItems;
    public final int padding;
    public final ArrayList rightItems;
    public final Integer startOffset;
    public final BarStyle style;
    public final ArrayList topItems;
    public final int width;

    /**
     * Lists arrive in the order top, bottom, left, right, center, then width, height, padding,
     * startOffset, style and endOffset, which differs from the field order.
     */
    public BatchDrawer(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, int i, int i2, int i3, Integer num, BarStyle barStyle, Integer num2) {
        super(1);
        this.topItems = arrayList;
        this.bottomItems = arrayList2;
        this.leftItems = arrayList3;
        this.rightItems = arrayList4;
        this.centerItems = arrayList5;
        this.width = i;
        this.height = i2;
        this.padding = i3;
        this.startOffset = num;
        this.style = barStyle;
        this.endOffset = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Callback5, otherwise the cast throws ClassCastException before
        // anything is drawn.
        Callback5 callback5 = (Callback5) obj;
        ArrayList arrayList = this.topItems;
        // Each list size is read once before its loop, so a list that shrinks during drawing makes
        // get throw IndexOutOfBoundsException.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Callback5.draw(callback5, (ItemScore) arrayList.get(i), 0, this.width);
        }
        ArrayList arrayList2 = this.bottomItems;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Callback5.draw(callback5, (ItemScore) arrayList2.get(i2), 0, 0);
        }
        ArrayList arrayList3 = this.leftItems;
        int size3 = arrayList3.size();
        int i3 = 0;
        while (i3 < size3) {
            // With height 100 and padding 8, every left item is drawn with 92.
            Callback5.draw(callback5, (ItemScore) arrayList3.get(i3), 0, this.height - this.padding);
            i3++;
        }
        ArrayList arrayList4 = this.rightItems;
        int size4 = arrayList4.size();
        for (int i4 = 0; i4 < size4; i4++) {
            ItemScore itemScore = (ItemScore) arrayList4.get(i4);
            Integer num = this.startOffset;
            // A null startOffset counts as 0, so right items then get the full height, for example
            // 100.
            Callback5.draw(callback5, itemScore, 0, this.height - (num != null ? num.intValue() : 0));
        }
        ArrayList arrayList5 = this.centerItems;
        int size5 = arrayList5.size();
        for (int i5 = 0; i5 < size5; i5++) {
            ItemScore itemScore2 = (ItemScore) arrayList5.get(i5);
            BarStyle barStyle = this.style;
            // With style offset 4, endOffset 10 and height 100, each center item is drawn with (4,
            // 90).
            int i6 = barStyle != null ? barStyle.offset : 0;
            Integer num2 = this.endOffset;
            Callback5.draw(callback5, itemScore2, i6, this.height - (num2 != null ? num2.intValue() : 0));
        }
        return UnitValue.INSTANCE;
    }
}
