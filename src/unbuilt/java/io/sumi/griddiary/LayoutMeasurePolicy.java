/*
 * Places the items of a flow layout line by line. For each line, the arrangement gives the start
 * of the main axis. The line's items are then placed one after another, with itemSpacing between
 * them. The cross-axis offset then grows by the line's cross size plus crossAxisSpacing.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutMeasurePolicy implements Element2 {
    public final ArrayList items;
    public final LineArrangement arrangement;
    public final int spacing;
    public final MeasureContext density;
    public final int crossAxisSpacing;
    public final int itemSpacing;

    public LayoutMeasurePolicy(ArrayList items, LineArrangement arrangement, int spacing, MeasureContext density, int crossAxisSpacing, int itemSpacing) {
        this.items = items;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.density = density;
        this.crossAxisSpacing = crossAxisSpacing;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public Object invoke(Object obj) {
        Callback5 scope = (Callback5) obj;
        Iterable<FlowLine> lines = items;
        LayoutInfo layoutInfo = density;
        // Both the layout context and the placement scope must be non-null, or these checks throw.
        Intrinsics.checkNotNull(layoutInfo, "$this_Layout");
        Intrinsics.checkNotNull(scope, "$this$layout");
        int crossAxisOffset = 0;
        for (FlowLine line : lines) {
            // Reads the line's main-axis size from its state, so the current value at placement
            // time is used.
            int lineMainAxisSize = ((Number) ((ValueState) line.mainAxisSize).getValue()).intValue();
            LayoutDirection layoutDirection = layoutInfo.getLayoutDirection();
            // The starting position depends on the line size, the spacing and the layout
            // direction.
            int mainAxisPosition = arrangement.offsetFor(
                    lineMainAxisSize, spacing, layoutDirection);
            ArrayList<PlacedItem> placeables = (ArrayList<PlacedItem>) line.placeables;
            for (PlacedItem placeable : placeables) {
                Callback5.place(scope, placeable, mainAxisPosition, crossAxisOffset);
                // Example: widths 40 and 60, itemSpacing 8, start 10 place the items at 10 and 58
                // and leave the position at 126.
                mainAxisPosition += placeable.width + itemSpacing;
            }
            // Example: lines with cross sizes 30 and 20 and crossAxisSpacing 4 are placed at cross
            // offsets 0 and 34.
            crossAxisOffset += ((Number) ((ValueState) line.crossAxisSize).getValue()).intValue() + crossAxisSpacing;
        }
        return UnitValue.INSTANCE;
    }
}
