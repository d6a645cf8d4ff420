/*
 * Captures every argument of a text-drawing call so the call can be replayed later, with a
 * ComposeContext supplied as the first argument of invoke. The variant, passed last to the
 * constructor, picks drawText when it is 0 and drawPlainText for any other value. Both calls
 * receive the stored fields in the same order, followed by the context and three flag values.
 */
package io.sumi.griddiary;

public final class TextDrawTask implements Function2 {
    public final int variant;
    public final String text;
    public final AextModifier modifier;
    public final long color;
    public final long fontSize;
    public final FontSpec2 fontSpec;
    public final PaintSpec align;
    public final Bounds bounds;
    public final long letterSpacing;
    public final Alignment alignment;
    public final Spacing spacing;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Element2 onLayout;
    public final Scope3 scope;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores the arguments as given with no checks. i7 becomes variant, and i4, i5 and i6 become
     * changed, changed1 and defaults.
     */
    public TextDrawTask(String str, AextModifier aextModifier, long j, long j2, FontSpec2 fontSpec2, PaintSpec paintSpec, Bounds bounds, long j3, Alignment alignment, Spacing spacing, long j4, int i, boolean z, int i2, int i3, Element2 element2, Scope3 scope3, int i4, int i5, int i6, int i7) {
        this.variant = i7;
        this.text = str;
        this.modifier = aextModifier;
        this.color = j;
        this.fontSize = j2;
        this.fontSpec = fontSpec2;
        this.align = paintSpec;
        this.bounds = bounds;
        this.letterSpacing = j3;
        this.alignment = alignment;
        this.spacing = spacing;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.onLayout = element2;
        this.scope = scope3;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext context = (ComposeContext) obj;
        switch (this.variant) {
            case 0:
                // The lowest bit of changed is forced on before ChangedFlags.update. changed1 goes
                // through update as it is, and defaults is passed without any change.
                TextDrawing.drawText(this.text, this.modifier, this.color, this.fontSize, this.fontSpec, this.align, this.bounds,
                        this.letterSpacing, this.alignment, this.spacing, this.lineHeight, this.overflow, this.softWrap,
                        this.maxLines, this.minLines, this.onLayout, this.scope, context,
                        ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
                return UnitValue.INSTANCE;
            // Any variant other than 0, not only 1, reaches drawPlainText.
            default:
                TextDrawing.drawPlainText(this.text, this.modifier, this.color, this.fontSize, this.fontSpec, this.align, this.bounds,
                        this.letterSpacing, this.alignment, this.spacing, this.lineHeight, this.overflow, this.softWrap,
                        this.maxLines, this.minLines, this.onLayout, this.scope, context,
                        ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
                return UnitValue.INSTANCE;
        }
    }
}
