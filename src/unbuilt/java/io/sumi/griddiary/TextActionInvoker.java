/*
 * Two-argument callback that renders the stored text with a CssLength target through one of two
 * ComposeUtilsKt2 helpers. It uses Subtitle for mode 0 and Hint for any other mode, and returns
 * UnitValue.INSTANCE either way.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TextActionInvoker implements BinaryCallback {
    public final int mode;
    public final String text;
    public final CssLength target;
    public final int flags;

    public TextActionInvoker(String text, CssLength cssLength, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.target = cssLength;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        ComposeContent complessons = (ComposeContent) p1;
        ((Integer) p2).getClass();
        switch (mode) {
            case 0:
                String text = this.text;
                Intrinsics.checkNotNullParameter(text, "$text");
                // Setting bit 0 before normalize turns flags 6 into 7, while flags 7 stays 7.
                int changed = ModalBottomSheetFactory.normalize(this.flags | 1);
                ComposeUtilsKt2.Subtitle(text, this.target, complessons, changed);
                return UnitValue.INSTANCE;
            default:
                String text2 = this.text;
                Intrinsics.checkNotNullParameter(text2, "$text");
                int changed2 = ModalBottomSheetFactory.normalize(this.flags | 1);
                ComposeUtilsKt2.Hint(text2, this.target, complessons, changed2);
                return UnitValue.INSTANCE;
        }
    }
}
