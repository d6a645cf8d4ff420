/*
 * Draws every FlowItemCache in a stored list into the Callback5 scope it is given, at offset 0, 0,
 * and returns UnitValue. The kind set at construction chooses the drawing routine. Kinds 0, 1 and
 * 3 use drawFlowItem, kinds 2 and 5 or higher use drawFlowItemAlt, and kind 4 uses
 * drawFlowItemWrap.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class ItemsDrawerLambda extends AbstractLambda implements ResultCallback {
    public final int kind;
    /**
     * The list reference is kept as given, so items added after construction are drawn too.
     */
    public final ArrayList items;

    public ItemsDrawerLambda(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.items = arrayList;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Items are drawn in list order; an empty list draws nothing.
                Callback5 scope = (Callback5) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Callback5.drawFlowItem(scope, (FlowItemCache) arrayList.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            case 1:
                Callback5 scope2 = (Callback5) obj;
                ArrayList arrayList2 = this.items;
                // This form loops from 0 through lastIndex inclusive; when lastIndex is negative,
                // nothing is drawn.
                int lastIndex = CollectionUtils2.lastIndex(arrayList2);
                if (lastIndex >= 0) {
                    int i2 = 0;
                    while (true) {
                        Callback5.drawFlowItem(scope2, (FlowItemCache) arrayList2.get(i2), 0, 0);
                        if (i2 == lastIndex) {
                            break;
                        }
                        i2++;
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                Callback5 scope3 = (Callback5) obj;
                ArrayList arrayList3 = this.items;
                int size2 = arrayList3.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    Callback5.drawFlowItemAlt(scope3, (FlowItemCache) arrayList3.get(i3), 0, 0);
                }
                return UnitValue.INSTANCE;
            case 3:
                Callback5 scope4 = (Callback5) obj;
                ArrayList arrayList4 = this.items;
                int size3 = arrayList4.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    Callback5.drawFlowItem(scope4, (FlowItemCache) arrayList4.get(i4), 0, 0);
                }
                return UnitValue.INSTANCE;
            case 4:
                Callback5 scope5 = (Callback5) obj;
                ArrayList arrayList5 = this.items;
                int size4 = arrayList5.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    // Only kind 4 uses the wrap variant.
                    Callback5.drawFlowItemWrap(scope5, (FlowItemCache) arrayList5.get(i5), 0, 0);
                }
                return UnitValue.INSTANCE;
            default:
                Callback5 scope6 = (Callback5) obj;
                ArrayList arrayList6 = this.items;
                int size5 = arrayList6.size();
                for (int i6 = 0; i6 < size5; i6++) {
                    Callback5.drawFlowItemAlt(scope6, (FlowItemCache) arrayList6.get(i6), 0, 0);
                }
                return UnitValue.INSTANCE;
        }
    }
}
