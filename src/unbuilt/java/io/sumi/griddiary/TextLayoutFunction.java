/*
 * Holds the arguments of one Preconditions.layoutText call and replays that call with them when
 * invoked. Invocation takes a ComposeContent and a boxed int. The int is unboxed but ignored, and
 * the stored $$changed is used instead.
 */
package io.sumi.griddiary;

import java.util.List;

public final class TextLayoutFunction extends AbstractLambda implements Function2 {
    public final String $modifier;
    public final float $annotatedString;
    public final float $style;
    public final float $onTextLayout;
    public final float $overflow;
    public final float $softWrap;
    public final float $maxLines;
    public final float $size;
    public final List $inlineContent;
    public final ContentBlock $lineProgress;
    public final int $$changed;

    public TextLayoutFunction(String modifier, float annotatedString, float style, float onTextLayout, float overflow, float softWrap, float maxLines, float size, List inlineContent, ContentBlock lineProgress, int i) {
        super(2);
        this.$modifier = modifier;
        this.$annotatedString = annotatedString;
        this.$style = style;
        this.$onTextLayout = onTextLayout;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$size = size;
        this.$inlineContent = inlineContent;
        this.$lineProgress = lineProgress;
        this.$$changed = i;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composable = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before updateChangedFlags; for example $$changed 4 becomes 5.
        int changed = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
        // The arguments keep the constructor's order, with composable and changed appended last.
        Preconditions.layoutText(this.$modifier, this.$annotatedString, this.$style, this.$onTextLayout, this.$overflow, this.$softWrap, this.$maxLines, this.$size, this.$inlineContent, this.$lineProgress, composable, changed);
        return UnitValue.INSTANCE;
    }
}
