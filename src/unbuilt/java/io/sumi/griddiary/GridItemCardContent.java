/*
 * Re-invokes GridItemCard with the captured item, color and elevation on the composer it is given.
 * The second argument must be a non-null Integer; it is unboxed and its value is not used. The
 * recomposition flags come from the captured posX.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemCardContent implements TwoArgFunction {
    public final RowState $item;
    public final long $color;
    public final float $elevation;
    public final int $posX;

    public GridItemCardContent(RowState item, long color, float elevation, int posX) {
        this.$item = item;
        this.$color = color;
        this.$elevation = elevation;
        this.$posX = posX;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        RowState item = this.$item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // The low bit is forced on before conversion; for example, posX 6 becomes 7.
        int changedFlags = RecomposeFlags.updateChangedFlags(this.$posX | 1);
        DiaryComposablesKt.GridItemCard(item, this.$color, this.$elevation, composeContent, changedFlags);
        return UnitValue.INSTANCE;
    }
}
