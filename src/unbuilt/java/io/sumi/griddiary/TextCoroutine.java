/*
 * A Caption call stored as a two-argument function: invoke renders Caption from the saved
 * modifier, text, options and style.
 */
package io.sumi.griddiary;

public final class TextCoroutine implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final CssLength options;
    public final int style;
    public final int changed;
    public final int defaults;

    public TextCoroutine(Modifier modifier, String str, CssLength options, int i, int i2, int i3) {
        this.modifier = modifier;
        this.text = str;
        this.options = options;
        this.style = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, cast to ComposeContent; the second is ignored.
        ComposeContent composer = (ComposeContent) obj;
        Modifier modifier = this.modifier;
        String text = this.text;
        CssLength options = this.options;
        int i = this.style;
        // The stored changed flags have their lowest bit set before going through
        // updateChangedFlags, while defaults is passed unchanged.
        CaptionComposables.Caption(modifier, text, options, i, composer, ModalBottomSheetFactory.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
