/*
 * A two-argument function object that captures checkbox parameters and, when invoked, calls
 * CheckboxIcons.CheckboxWithIcons with the first argument as its ComposeContent. The second
 * argument is only unboxed, so it must be a non-null Integer.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TextModifierAction2 implements TwoArgFunction {
    public final String $text;
    public final UiModifier $modifier;
    public final long $color;
    public final long $onCheckedChange;
    public final boolean $checkedIcon;
    public final ImagePainter $uncheckedIcon;
    public final ImagePainter $holidayDestinations;
    public final float $modifier1;
    public final int $uncheckedFraction;
    public final int $checkedTextStyle;
    public final int $style;

    /**
     * Constructor order differs from field order: j is stored in $onCheckedChange and j2 in
     * $color, and CheckboxWithIcons receives them in that same order.
     */
    public TextModifierAction2(UiModifier modifier, String str, long j, long j2, boolean z, ImagePainter painter, ImagePainter painter2, float f, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$text = str;
        this.$onCheckedChange = j;
        this.$color = j2;
        this.$checkedIcon = z;
        this.$uncheckedIcon = painter;
        this.$holidayDestinations = painter2;
        this.$modifier1 = f;
        this.$uncheckedFraction = i;
        this.$checkedTextStyle = i2;
        this.$style = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        UiModifier modifier = this.$modifier;
        // The captured modifier and text are null-checked on every invocation, so a null passed at
        // construction fails only when the function runs.
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        String str = this.$text;
        Intrinsics.checkNotNullParameter(str, "$text");
        // OR-ing with 1 sets the low bit before ensureOdd, so a value of 4 becomes 5 and 5 stays
        // 5.
        CheckboxIcons.CheckboxWithIcons(modifier, str, this.$onCheckedChange, this.$color, this.$checkedIcon, this.$uncheckedIcon, this.$holidayDestinations, this.$modifier1, this.$uncheckedFraction, composeContent, ModalBottomSheetFactory.ensureOdd(this.$checkedTextStyle | 1), this.$style);
        return UnitValue.INSTANCE;
    }
}
