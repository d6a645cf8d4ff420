/*
 * Captures the arguments of a FlowLayoutDefaults.layout call so that call can be replayed later
 * with a composer. invoke ignores the changed value it receives and forwards the stored arguments
 * as they are, except the last flags, which are ORed with 1 and passed through
 * ModalBottomSheetFactory.changedFlags first.
 */
package io.sumi.griddiary;

public final class FunctionCallContent extends AbstractLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Measurable $placeable;
    public final AlignmentSpec $staticAlignment;
    public final NestedScrollChild $widthState;
    public final ComposableLambda $content;
    public final int $$changed1;

    public FunctionCallContent(Modifier modifier, NestedScrollChild nestedScrollChild, Measurable measurable, int i, int i2, AlignmentSpec alignment, ComposableLambda composableLambda, int i3) {
        // Arity 2 matches invoke's composer and changed parameters.
        super(2);
        this.$modifier = modifier;
        this.$widthState = nestedScrollChild;
        this.$placeable = measurable;
        this.$$changed = i;
        this.$$default = i2;
        this.$staticAlignment = alignment;
        this.$content = composableLambda;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContent composeContent = (ComposeContent) composer;
        ((Number) changed).intValue();
        ComposableLambda composableLambda = this.$content;
        FlowLayoutDefaults.layout(this.$modifier, this.$widthState, this.$placeable, this.$$changed, this.$$default, this.$staticAlignment, composableLambda, composeContent, ModalBottomSheetFactory.changedFlags(this.$$changed1 | 1));
        return UnitValue.INSTANCE;
    }
}
