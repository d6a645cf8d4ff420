/*
 * Holds one call's arguments and reruns it. The constructor stores each argument in a final field;
 * invoke casts its first argument to the composer, drops the second, checks that modifier and text
 * are non-null, and passes the fields to TextLabel in constructor order, followed by the composer
 * and two flag words.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replays CheckboxIcons.TextLabel with every captured argument when the composer asks, so all
 * fields must match the arguments of the original call.
 */
public final class ComposeModifierTextLambda implements Function2 {
    public final int $$changed;

    public final int $$default;

    public final float $alpha;

    public final long $color;

    public final Options $fontFamily;
    public final CharSequence $hint;
    public final long $letterSpacing;
    public final long $lineHeight;
    public final int $maxLines;
    public final Modifier $modifier;
    public final Painter $paragraphStyle;
    public final boolean $softWrap;
    public final String $text;
    public final Painter $textStyle;

    /**
     * The unnamed longs map in order to letterSpacing, lineHeight and color, and the two trailing
     * ints to the changed and default masks.
     */
    public ComposeModifierTextLambda(Modifier modifier, String str, Painter paragraphStyle, Painter textStyle, boolean z, CharSequence hint, long j, int maxLines, long j2, Options fontFamily, long j3, float f, int i, int i2) {
        this.$modifier = modifier;
        this.$text = str;
        this.$paragraphStyle = paragraphStyle;
        this.$textStyle = textStyle;
        this.$softWrap = z;
        this.$hint = hint;
        this.$letterSpacing = j;
        this.$maxLines = maxLines;
        this.$lineHeight = j2;
        this.$fontFamily = fontFamily;
        this.$color = j3;
        this.$alpha = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a ComposeScope throws ClassCastException here.
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.$modifier;
        // A null modifier or text fails these checks before TextLabel runs.
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        String text = this.$text;
        Intrinsics.checkNotNullParameter(text, "$text");
        // Bit 0 is set on the captured changed flags before the call, while the default mask goes
        // through updateChangedFlags without it.
        int f = BitUtil.updateChangedFlags(this.$$changed | 1);
        int i3 = this.$$default;
        CheckboxIcons.TextLabel(modifier, text, this.$paragraphStyle, this.$textStyle, this.$softWrap, this.$hint, this.$letterSpacing, this.$maxLines, this.$lineHeight, this.$fontFamily, this.$color, this.$alpha, composer, f, BitUtil.updateChangedFlags(i3));
        return Unit.INSTANCE;
    }
}
