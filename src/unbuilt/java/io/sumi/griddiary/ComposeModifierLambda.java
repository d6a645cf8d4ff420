/*
 * Two-argument callback that re-invokes DrawableDecoderUtil.Title with the captured modifier, text
 * and style, ignoring the integer it receives.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeModifierLambda implements Function2 {
    public final int $$changed;
    public final ModifierChain $modifier;
    public final long $style;
    public final String $text;

    public ComposeModifierLambda(ModifierChain modifier, String str, long j, int i) {
        this.$modifier = modifier;
        this.$text = str;
        this.$style = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        ModifierChain modifier = this.$modifier;
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        String text = this.$text;
        Intrinsics.checkNotNullParameter(text, "$text");
        // Passes the captured flags with bit 0 set through updateChangedFlags, not the argument; a
        // null modifier or text throws before Title runs.
        DrawableDecoderUtil.Title(modifier, text, this.$style, composer, BitUtil.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
