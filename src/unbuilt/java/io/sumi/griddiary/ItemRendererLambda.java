/*
 * A two-argument callback that takes a composer and an integer, checks that its captured value is
 * non-null, and forwards the value, scale and adjusted flags to one of two composable functions
 * chosen by kind. It returns the shared unit value.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 renders a grid item and any other kind renders a sticker. value must match the kind, or
 * the cast fails.
 */
public final class ItemRendererLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final float scale;
    /**
     * These are the change bits from the enclosing call. invoke ORs in bit 1 and passes the result
     * through updateChangedFlags before handing it on.
     */
    public final int flags;

    public ItemRendererLambda(Object value, float scale, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposeContent composer = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                {
                    RowState item = (RowState) this.value;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    float scale = this.scale;
                    // Bit 1 forces recomposition of the restarted call.
                    int int0 = ModalBottomSheetFactory.updateChangedFlags(this.flags | 1);
                    DiaryComposablesKt.GridItemContainer(item, scale, composer, int0);
                    return UnitValue.INSTANCE;
                }

            default:
                {
                    String sticker = (String) this.value;
                    // The "$sticker" label only names the value in the exception that is thrown
                    // when the captured value is null.
                    Intrinsics.checkNotNullParameter(sticker, "$sticker");
                    float scale = this.scale;
                    int int0 = ModalBottomSheetFactory.updateChangedFlags(this.flags | 1);
                    CommonKt.StickerImage(sticker, scale, composer, int0);
                    UnitValue unit = UnitValue.INSTANCE;
                    return unit;
                }
        }
    }
}
