/*
 * Two-argument callback that replays an arc drawing call with arguments captured at construction.
 * It is invoked with a composition context and an int, and the int is ignored.
 */
package io.sumi.griddiary;

public final class ComposeLambda6 extends AbstractLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final Element2 $element;
    public final long $endValue;
    public final Modifier $modifier;
    public final float $scale;
    public final long $startValue;
    public final ResourceSupplier $supplier;

    public ComposeLambda6(ResourceSupplier resourceSupplier, Modifier modifier, long j, long j2, int i, float f, Element2 element2, int i2) {
        super(2);
        this.$supplier = resourceSupplier;
        this.$modifier = modifier;
        this.$startValue = j;
        this.$endValue = j2;
        this.$changed = i;
        this.$scale = f;
        this.$element = element2;
        this.$default = i2;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // The last flag argument is derived from the captured $default with its lowest bit forced
        // on, not from the int passed in.
        int iComputeDirty = ModalBottomSheetFactory.computeDirty(this.$default | 1);
        // The captured values go out in the constructor's order, with the composition context
        // placed just before the computed flags.
        ArcDrawerLegacy.drawArc(this.$supplier, this.$modifier, this.$startValue, this.$endValue, this.$changed, this.$scale, this.$element, composeContent, iComputeDirty);
        return UnitValue.INSTANCE;
    }
}
