/*
 * Captures the nine arguments of one BuildSettings.render call so that the same call can be
 * replayed later as a two-argument function. Each invoke takes the composer as its first argument
 * and reuses the stored modifier, text, sizes, style, colors, placeholder and flags unchanged.
 * Only the flags are adjusted on each replay.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda3 implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int maxLines;
    public final long textSize;
    public final long lineHeight;
    public final Element2 style;
    public final ColorSpec colors;
    public final CharSequence placeholder;
    public final int flags;

    public ComposeLambda3(Modifier modifier, String text, int maxLines, long textSize, long lineHeight, Element2 style, ColorSpec colors, CharSequence placeholder, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.maxLines = maxLines;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.style = style;
        this.colors = colors;
        this.placeholder = placeholder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.modifier;
        Intrinsics.checkNotNullParameter(modifier, "$modifier");
        // Bit 0 is set on the stored flags before they pass through
        // ComposeFlags.updateChangedFlags, so every replay hands render the same adjusted value.
        BuildSettings.render(modifier, this.text, this.maxLines, this.textSize, this.lineHeight, this.style, this.colors, this.placeholder, composer, ComposeFlags.updateChangedFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
