/*
 * Acts as a one-argument function whose behaviour is picked by classId, which each constructor
 * fixes: classId 0 (popup constructor) places an anchor and an item through a placement callback,
 * nudging the item back when it would pass the limits read from the dimension fields, and classId
 * 1 (grid constructor) takes the default branch. That branch turns a grid state into a CellResult,
 * keeps a per-key offset in the shared map across calls and asks three stored functions for the
 * background, border and flagged action. The fields mean different things in each mode, so they
 * are cast per branch.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-purpose function: classId 0 places a popup relative to an anchor, classId 1 computes a grid
 * cell's look and z offset.
 */
public final class LayoutFunction extends AbstractLambda implements Element2 {
    /**
     * Only 0 selects the placement branch; every other value, including the 1 set by the grid
     * constructor, falls to the default branch.
     */
    public final int classId;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In the grid branch this supplies the list of keys that get a computed look; the popup
     * constructor stores a dimension here.
     */
    public final ValueProvider2 sixth;
    /**
     * In the grid branch this is a boolean flag that, like the moving state, makes a changed key
     * lower the offset.
     */
    public final MutableValueState seventh;

    public LayoutFunction(ItemScore itemScore, LayoutMeasureScope measureScope, ItemScore itemScore2, DimensionRef dimensionRef, DimensionRef dimensionRef2, DimensionRef dimensionRef3, DimensionRef dimensionRef4) {
        super(1);
        this.classId = 0;
        this.first = itemScore;
        this.second = measureScope;
        this.third = itemScore2;
        this.fourth = dimensionRef;
        this.fifth = dimensionRef2;
        this.sixth = dimensionRef3;
        this.seventh = dimensionRef4;
    }

    @Override
    public final Object invoke(Object obj) {
        CellResult cellResult;
        switch (this.classId) {
            case 0: {
                Callback5 sb = (Callback5) obj;
                ItemScore itemScore = (ItemScore) this.first;
                int itemPosition = itemScore.position;
                float threshold = LayoutConstants.threshold;
                LayoutMeasureScope measureScope = (LayoutMeasureScope) this.second;
                int i;
                // Items placed below the threshold get larger spacing.
                if (itemPosition > measureScope.toPixels(threshold)) {
                    i = 1;
                } else {
                    i = 0;
                }
                float f = i != 0 ? LayoutSpacing.MEDIUM : LayoutSpacing.SMALL;
                float a = i != 0 ? LayoutSpacing.LARGE : LayoutSpacing.SMALL;
                ItemScore anchor = (ItemScore) this.third;
                Callback5.place(sb, anchor, 0, 0);
                // Horizontal spot for the item: the anchor position minus the chosen spacing in
                // pixels, for example 500 - 16 = 484.
                int position = anchor.position - measureScope.toPixels(f);
                int i2 = -itemScore.margin;
                // Vertical offset is the larger-or-small spacing minus the item's margin, for
                // example 24 - 8 = 16 pixels.
                int p = measureScope.toPixels(a) + i2;
                float value = ((Dimension) (DimensionRef) this.fourth).getFloatValue() + ((float) p);
                float value2 = ((Dimension) (DimensionRef) this.fifth).getFloatValue() + ((float) position) + ((float) itemScore.position);
                // Example: a limit of 1000 and a right edge of 1030 give -30, so x moves 30 pixels
                // back.
                float overflowX = ((Dimension) (DimensionRef) this.sixth).getFloatValue() - value2;
                float overflowY = value - ((Dimension) (DimensionRef) this.seventh).getFloatValue();
                // A negative overflow means the item would go past the edge, so it is moved back
                // by that amount.
                int x = overflowX < 0.0f ? position + Toasts.roundPx(overflowX) : position;
                // A negative vertical overflow is subtracted, so -10 pushes the item 10 pixels
                // down.
                Callback5.place(sb, itemScore, x, overflowY < 0.0f ? p - Toasts.roundPx(overflowY) : p);
                return UnitValue.INSTANCE;
            }
            default:
                PairLike pair = (PairLike) obj;
                // The list is read again on every call, so changes to the provider take effect at
                // the next cell.
                List list = (List) this.sixth.getValue();
                Map map = (Map) this.first;
                GridState state = (GridState) pair;
                if (list.contains(state.getKey())) {

                    // A key seen for the first time starts at offset 0 and is stored right away.
                    Float f = (Float) map.get(((GridCell) state.getKey()).key);
                    float value2;
                    if (f != null) {
                        value2 = f;
                    } else {
                        map.put(((GridCell) state.getKey()).key, 0.0f);
                        value2 = 0.0f;
                    }
                    float f2 = value2;
                    // When the cell moved to a different key, its value is lowered while moving or
                    // flagged, otherwise raised by one.
                    if (!Intrinsics.areEqual(((GridCell) state.getOther()).key, ((GridCell) state.getKey()).key)) {
                        if (((Boolean) ((SelectionState) this.third).isMoving.getValue()).booleanValue() || ((Boolean) this.seventh.getValue()).booleanValue()) {
                            value2 = f2 - 1.0f;
                        } else {
                            value2 = f2 + 1.0f;
                        }
                    }
                    else
                    {
                        value2 = f2;
                    }
                    // The result is stored under the other key, so for example 2 under key A
                    // becomes 3 under key B when not moving or flagged.
                    map.put(((GridCell) state.getOther()).key, value2);
                    // All three stored functions get the same state; the computed offset rides
                    // along as the cell's z value.
                    cellResult = new CellResult((CellBackground) ((Element2) this.second).invoke(state), (CellBorder) ((Element2) this.fourth).invoke(state), value2, (FlaggedAction) ((Element2) this.fifth).invoke(state));

                    return cellResult;
                }
                // Cells not in the current list get the default look.
                cellResult = new CellResult(CellBackground.DEFAULT, CellBorder.DEFAULT);
                return cellResult;
        }
    }

    /**
     * classId 1 constructor; selectionState goes into third and the first function into second.
     */
    public LayoutFunction(Map map, SelectionState selectionState, Element2 element2, Element2 element22, Element2 element23, ValueProvider2 valueProvider2, MutableValueState mutableState) {
        super(1);
        this.classId = 1;
        this.first = map;
        this.third = selectionState;
        this.second = element2;
        this.fourth = element22;
        this.fifth = element23;
        this.sixth = valueProvider2;
        this.seventh = mutableState;
    }
}
