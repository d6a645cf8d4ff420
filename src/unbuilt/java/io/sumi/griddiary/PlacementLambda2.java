/*
 * Placement callback whose index, fixed at construction, decides how the captured placeable is put
 * at offset (0, 0) within the received Callback5 scope. Indices 0 and 1 call place, while 2, 3, 4
 * and every other value call placeRelative. Only index 4 and the default branch null-check their
 * parameters before placing.
 */
package io.sumi.griddiary;

public final class PlacementLambda2 implements ResultCallback {
    public final int index;
    public final ItemScore placeable;

    public PlacementLambda2(ItemScore placeable2, int i) {
        this.index = i;
        this.placeable = placeable2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Callback5 callback5 = (Callback5) obj;
        switch (i) {
            case 0:
                Callback5.place(callback5, this.placeable, 0, 0);
                return UnitValue.INSTANCE;
            case 1:
                Callback5.place(callback5, this.placeable, 0, 0);
                return UnitValue.INSTANCE;
            case 2:
                Callback5.placeRelative(callback5, this.placeable, 0, 0);
                return UnitValue.INSTANCE;
            case 3:
                Callback5.placeRelative(callback5, this.placeable, 0, 0);
                return UnitValue.INSTANCE;
            // Case 4 checks both the placeable and the scope for null, while the default branch
            // checks only the scope; the messages name them $remeasurePlaceable and $this$layout.
            case 4:
                ItemScore placeable = this.placeable;
                Checks.checkParameterNotNull(placeable, "$remeasurePlaceable");
                Checks.checkParameterNotNull(callback5, "$this$layout");
                Callback5.placeRelative(callback5, placeable, 0, 0);
                return UnitValue.INSTANCE;
            default:
                ItemScore placeable2 = this.placeable;
                Checks.checkParameterNotNull(callback5, "$this$layout");
                Callback5.placeRelative(callback5, placeable2, 0, 0);
                return UnitValue.INSTANCE;
        }
    }
}
