/*
 * Holds the five arguments of one ComposeUtilsKt2.ColoredLabel call and replays that call each
 * time it is invoked with a ComposeContent and an Integer.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierTextAction implements Function2 {
    public final ColorProvider normalColor;
    public final Modifier modifier;
    public final int flags;
    public final String text;
    public final long duration;

    public ModifierTextAction(Modifier modifier, String str, long j, ColorProvider colorProvider, int i) {
        this.modifier = modifier;
        this.text = str;
        this.duration = j;
        this.normalColor = colorProvider;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer; a null or other type throws while it is unboxed.
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        // Each captured reference is checked on every invoke, so a null passed to the constructor
        // only fails at this point.
        Intrinsics.checkNotNullParameter(this.modifier, "$modifier");
        Intrinsics.checkNotNullParameter(this.text, "$text");
        Intrinsics.checkNotNullParameter(this.normalColor, "$normalColor");
        // flags has its lowest bit set before it passes through updateChangedFlags, and the result
        // is the last argument to ColoredLabel.
        ComposeUtilsKt2.ColoredLabel(this.modifier, this.text, this.duration, this.normalColor, composeContent, ModalBottomSheetFactory.updateChangedFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
