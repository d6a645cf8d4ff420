/*
 * Function2 that captures the arguments of one StateAnimator.render call and replays that call
 * each time it is invoked with a composer.
 */
package io.sumi.griddiary;

public final class ComposableLambda4 extends AbstractLambda implements Function2 {
    public final int $changed;
    public final StateAnimator $compositeTransition;
    public final Modifier $content;
    public final float $maxHeight;
    public final float $maxWidth;
    public final Pointer $progress;
    public final long $scale;

    public ComposableLambda4(StateAnimator stateAnimator, Modifier modifier, float maxWidth, float maxHeight, Pointer pointer, long scale, int i) {
        super(2);
        this.$compositeTransition = stateAnimator;
        this.$content = modifier;
        this.$maxWidth = maxWidth;
        this.$maxHeight = maxHeight;
        this.$progress = pointer;
        this.$scale = scale;
        this.$changed = i;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before changedFlags converts them, so a stored 6
        // becomes 7 first.
        int changedInstance = ModalBottomSheetFactory.changedFlags(this.$changed | 1);
        StateAnimator stateAnimator = this.$compositeTransition;
        Modifier modifier = this.$content;
        float f = this.$maxWidth;
        float maxHeight = this.$maxHeight;
        Pointer pointer = this.$progress;
        long j = this.$scale;
        // Render receives the converted flags, not the raw $changed.
        stateAnimator.render(modifier, f, maxHeight, pointer, j, composer, changedInstance);
        return UnitValue.value;
    }
}
