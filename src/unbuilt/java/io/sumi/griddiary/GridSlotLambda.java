/*
 * A two-argument lambda that calls GridSlots.render again with its captured arguments and the
 * composer it receives. It stores every argument of that call: text attributes, layout pipeline,
 * slot spec, padding, clipping, modifier, spacing, weight, time range, alpha, the two click
 * handlers and the text style, plus the changed and default flag words. invoke derives new flag
 * words from the stored ones on each call and returns Unit.
 */
package io.sumi.griddiary;

public final class GridSlotLambda extends Lambda2 implements Function2 {
    public final TextAttributes $textAttributes;
    public final LayoutPipeline $layoutPipeline;
    public final DocumentHelpersKt $slotSpec;
    public final PaddingSpec $padding;
    public final ClippingConfig $clipping;
    public final SlotModifier $modifier;
    public final float $spacing;
    public final DividerDecoration $weight;
    public final long $startTime;
    public final long $endTime;
    public final float $alpha;
    public final Function2 $onClick;
    public final Function2 $onLongClick;
    public final AttachedComposition $textStyle;
    /**
     * These flag words are never modified; each invoke computes fresh values from them.
     */
    public final int $changed;
    public final int $default;

    public GridSlotLambda(TextAttributes textAttributes, LayoutPipeline layoutPipeline, DocumentHelpersKt slotSpec,
            PaddingSpec padding, ClippingConfig clipping, SlotModifier modifier, float spacing,
            DividerDecoration weight, long startTime, long endTime, float alpha, Function2 onClick,
            Function2 onLongClick, AttachedComposition textStyle, int changed, int defaultFlags) {
        // The 2 passed up matches the two arguments that invoke accepts.
        super(2);
        this.$textAttributes = textAttributes;
        this.$layoutPipeline = layoutPipeline;
        this.$slotSpec = slotSpec;
        this.$padding = padding;
        this.$clipping = clipping;
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$weight = weight;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$alpha = alpha;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$textStyle = textStyle;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is forced on before the helper runs, e.g. a stored value of 6 becomes 7; the
        // default flags pass through the same helper unchanged.
        int changedFlags = Util.updateChangedFlags(this.$changed | 1);
        int defaultFlags = Util.updateChangedFlags(this.$default);
        // The arguments follow the constructor's parameter order, so a new parameter must be added
        // to both lists in step.
        GridSlots.render(this.$textAttributes, this.$layoutPipeline, this.$slotSpec, this.$padding, this.$clipping,
                this.$modifier, this.$spacing, this.$weight, this.$startTime, this.$endTime, this.$alpha,
                this.$onClick, this.$onLongClick, this.$textStyle, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
