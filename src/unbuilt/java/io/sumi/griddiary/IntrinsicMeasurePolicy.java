/*
 * Measure policy with two behaviours picked by index. Index 0 lays children out in a box sized to
 * the largest child, and any other index throws. INSTANCE uses index 0 and passes the intrinsics
 * error message to the base class.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends UnsupportedTransformBase {
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int index;

    public IntrinsicMeasurePolicy(String str, int i) {
        super(str);
        index = i;
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (index) {
            case 0:
                // With no children, the layout takes the minimum width and height allowed by the
                // constraints.
                if (list.isEmpty()) {
                    return measureScope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), EmptyMaps.INSTANCE, TokenGroup.NO_OP);
                }
                // A single child skips the list allocation. The layout takes that child's size,
                // clamped to the constraints.
                if (list.size() == 1) {
                    final ItemScore placeable = ((Measurables) list.get(0)).measure(constraints);
                    return measureScope.layout(ColorScheme.constrainWidth(placeable.width, constraints), ColorScheme.constrainHeight(placeable.height, constraints), EmptyMaps.INSTANCE, new DispatchLambda(placeable, 9));
                }
                final List<ItemScore> list2 = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    list2.add(((Measurables) list.get(i)).measure(constraints));
                }
                int size2 = list2.size();
                int i2 = 0;
                int i3 = 0;
                // Width and height maxima are taken independently, so children of 40x10 and 20x30
                // give 40x30 before clamping.
                for (int i4 = 0; i4 < size2; i4++) {
                    ItemScore item = list2.get(i4);
                    i2 = Math.max(item.width, i2);
                    i3 = Math.max(item.height, i3);
                }
                // Size to the largest child, within the constraints
                return measureScope.layout(ColorScheme.constrainWidth(i2, constraints), ColorScheme.constrainHeight(i3, constraints), EmptyMaps.INSTANCE, new IndexedLambda(4, list2));
            default:
                // Reached for any index other than 0.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
