/*
 * Places a box using a fixed packed offset: the high 32 bits give x and the low 32 bits give y.
 * Each is added to the anchor rectangle's corner, then resolved against the two packed sizes. Only
 * x takes layout direction into account; y always passes true.
 */
package io.sumi.griddiary;

public final class OffsetMapper implements OffsetFunction {
    public final long offset;

    public OffsetMapper(long j) {
        this.offset = j;
    }

    @Override
    public final long mapOffset(IntRect intRect, long j, LayoutDirection layoutDirection, long j2) {
        long j3 = this.offset;
        return ComposeUtilsKt2.packIntPair(AttrIds.resolveCoordinate(intRect.left + ((int) (j3 >> 32)), (int) (j2 >> 32), (int) (j >> 32), layoutDirection == LayoutDirection.Ltr), AttrIds.resolveCoordinate(intRect.top + ((int) (j3 & 4294967295L)), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true));
    }
}
