/*
 * Holds shared layout constants and computeOffset, which places an item along the main axis from
 * its index, the item size, the spacing and the padding. Static fields are set up in textual
 * order.
 */
package io.sumi.griddiary;

public abstract class LayoutDefaults {
    public static final CompositionLocalKey key = new CompositionLocalKey(CompositionKey.key);
    public static final long size = DpSizes.dpSize(48, 48);

    public static final float DEFAULT_SIZE = 56;
    static {
        // Static blocks run in textual order, so this call runs after DEFAULT_SIZE is set and
        // before DEFAULT_PARAMS is built. Its return value is not kept.
        SpecFactory.create(Presets.DEFAULT);
    }
    public static final LayoutParams DEFAULT_PARAMS = new LayoutParams(
            0,
            0,
            0,
            0,
            0,
            0,
            MultiRoleHelper.DEFAULT,
            new Padding(2)
    );
    public static final Spacing DEFAULT_SPACING = new Spacing(0);

    public static final long computeOffset(LayoutParams params, int index) {
        // index is widened to long before the multiply. Example: index 3, itemSize 40, spacing 8,
        // startPadding 10, endPadding 4 gives 3*48-10+4 = 138.
        long offset = (long) index * (params.itemSize + params.spacing) + -params.startPadding + params.endPadding;

        Axis horizontal = Axis.Horizontal;
        Axis orientation = params.orientation;
        long viewportSize = params.viewportSize();
        // viewportSize packs two 32-bit sizes. The high half is used for a horizontal axis and the
        // low half otherwise, so 0x0000019000000320 gives 400 horizontally and 800 vertically.
        int mainAxisSize = (int) (orientation == horizontal ? viewportSize >> 32 : viewportSize & 0xFFFFFFFFL);

        return CoreFunctions.atLeast(offset - (mainAxisSize - CoreFunctions.clamp(0, 0, mainAxisSize)), 0L);
    }
}
