/*
 * Captures every argument of one SpanUtils.layout call so it can be replayed later as a
 * two-argument callback. invoke casts its first argument to the composition content, unboxes the
 * second as a Number but ignores its value, and recomputes change flags from the stored flags. It
 * then forwards all captured fields plus the content to SpanUtils.layout and returns the unit
 * instance.
 */
package io.sumi.griddiary;

public final class LayoutLambda extends AbstractLambda implements BiResultCallback {
    public final LayoutTarget layoutNode;
    public final ModifierChain constraints;
    public final MeasureSource measurable;
    public final DensityScale density;
    public final boolean isRtl;
    public final float weight;
    public final AlignmentSpec alignment;
    public final ValueTransformer verticalAlignment;
    public final boolean clip;
    public final ResultCallback compositionLocal;
    public final int flags;

    public LayoutLambda(LayoutTarget layoutNode, ModifierChain constraints, MeasureSource measurable, DensityScale density, boolean z, float f, AlignmentSpec alignment, ValueTransformer transformer, boolean z2, ResultCallback function1, int i) {
        super(2);
        this.layoutNode = layoutNode;
        this.constraints = constraints;
        this.measurable = measurable;
        this.density = density;
        this.isRtl = z;
        this.weight = f;
        this.alignment = alignment;
        this.verticalAlignment = transformer;
        this.clip = z2;
        this.compositionLocal = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before conversion, whatever was captured; for example stored flags 6
        // become 7, while stored flags 7 stay 7.
        int iChangedFlags = ModalBottomSheetFactory.changedFlags(this.flags | 1);
        ResultCallback function1 = this.compositionLocal;
        LayoutTarget layoutNode = this.layoutNode;
        AlignmentSpec alignment = this.alignment;
        ValueTransformer transformer = this.verticalAlignment;
        SpanUtils.layout(layoutNode, this.constraints, this.measurable, this.density, this.isRtl, this.weight, alignment, transformer, this.clip, function1, composeContent, iChangedFlags);
        return UnitValue.INSTANCE;
    }
}
