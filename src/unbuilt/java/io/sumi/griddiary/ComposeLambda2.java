/*
 * Composable body that takes a modifier, a composer and an int of change flags, and lays out a box
 * with the captured width and height. It remembers an action object keyed on the background and
 * key, and attaches it to the incoming modifier. The box content is a composable lambda wrapping
 * the remaining captured callbacks, style, content and shape. When the flags say the modifier is
 * unchanged and the composer allows it, the whole group is skipped.
 */
package io.sumi.griddiary;

public final class ComposeLambda2 extends AbstractLambda implements ComposableLambda2 {
    public final Layout2 $background;
    public final ComposableLambda2 $content;
    public final boolean $hasHorizontalWeight;
    public final Function2 $onClick;
    public final Function2 $onLongClick;
    public final int $pushedStylesCount;
    public final Shape $shape;
    public final ComposableLambda $textStyle;
    public final Function2 $textTools;
    public final Key $key;
    public final long $width;
    public final long $height;

    public ComposeLambda2(Layout2 background, Key key, long width, long height, boolean hasHorizontalWeight, int pushedStylesCount, Function2 textTools, ComposableLambda textStyle, Function2 onLongClick, Function2 onClick, ComposableLambda2 content, Shape shape) {
        super(3);
        this.$background = background;
        this.$key = key;
        this.$width = width;
        this.$height = height;
        this.$hasHorizontalWeight = hasHorizontalWeight;
        this.$pushedStylesCount = pushedStylesCount;
        this.$textTools = textTools;
        this.$textStyle = textStyle;
        this.$onLongClick = onLongClick;
        this.$onClick = onClick;
        this.$content = content;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        ComposeContent composer = (ComposeContent) p2;
        int intValue = ((Number) p3).intValue();
        ComposeContentImpl composerImpl = (ComposeContentImpl) composer;
        // When the caller gave no change information for the modifier (bits 2 and 4 both clear),
        // ask the composer and record 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.changed(modifier) ? 4 : 2;
        }
        // Skip when nothing relevant changed and the composer allows skipping.
        if ((intValue & 0x13) == 18 && composerImpl.skipping()) {
            // Example: caller flags 16 with an unchanged modifier become 18, and 18 & 0x13 is 18,
            // so the group is skipped; a changed modifier gives 20, which masks to 16 and forces
            // the else branch.
            composerImpl.skipToGroupEnd();
        } else {
            Layout2 background2 = this.$background;
            boolean changed = composerImpl.changed(background2) | composerImpl.changed(this.$key);
            Object rememberedValue = composerImpl.rememberedValue();

            // The action is rebuilt only when the background or key changed, or when nothing was
            // remembered yet (the default sentinel); otherwise the same instance is reused across
            // recompositions.
            if (changed || rememberedValue == Defaults4.defaultSpec) {
                rememberedValue = new ActionDispatcher(20, background2, this.$key);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Element2 textRotated = (Element2) rememberedValue;
            Alignment3 boxAlignment = Alignments.topStart;
            Modifier backgroundModifier = ModifierKt.applyAction(modifier, new ActionWrapper3(textRotated, 9));
            // The background is also handed to the content state, so both the modifier action and
            // the content depend on it.
            ComposableLambda samplePositions = CoroutineLauncher.composableLambda(1772955108, composerImpl, new ContentState(this.$hasHorizontalWeight, this.$pushedStylesCount, this.$textTools, this.$textStyle, this.$onLongClick, background2, this.$onClick, this.$content, this.$shape));
            BoxLayout.box(backgroundModifier, null, this.$width, this.$height, null, 0.0F, samplePositions, composerImpl, 1572864, 50);
        }
        // Both the skipped and the composed paths return the unit value.
        return UnitValue.value;
    }
}
