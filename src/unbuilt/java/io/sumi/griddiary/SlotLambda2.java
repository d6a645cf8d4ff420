/*
 * Two-argument composable callback that calls SlotKt2.renderComposable again. It passes nine
 * captured values, the composer it is given, and the captured change flags with bit 1 set.
 */
package io.sumi.griddiary;

public final class SlotLambda2 extends AbstractLambda implements Function2 {
    public final Modifier $textFieldValue;
    public final IntPair2 $interactionSource;
    public final CoroutineScope6 $visualTransformation;
    public final boolean $enabled;
    public final NestedScrollChild $onValueChange;
    public final LayoutConfig $textField;
    public final Transformer $layout;
    public final boolean $valueHasChanged;
    public final Element2 $onEnterChange;
    public final int $$dirty;

    /**
     * Parameter names and field names do not line up: textStyle is stored in
     * $visualTransformation, visualTransformation in $textField, layer in $layout, and modifier in
     * $textFieldValue. invoke passes the fields in constructor order.
     */
    public SlotLambda2(Modifier modifier, IntPair2 mutableInteractionSource, CoroutineScope6 textStyle, boolean z, NestedScrollChild onValueChange, LayoutConfig visualTransformation, Transformer layer, boolean z2, Element2 onEnterChange, int $changed) {
        super(2);
        this.$textFieldValue = modifier;
        this.$interactionSource = mutableInteractionSource;
        this.$visualTransformation = textStyle;
        this.$enabled = z;
        this.$onValueChange = onValueChange;
        this.$textField = visualTransformation;
        this.$layout = layer;
        this.$valueHasChanged = z2;
        this.$onEnterChange = onEnterChange;
        this.$$dirty = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent pf = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // For a captured $$dirty of 6, the value given to updateChangedFlags is 7.
        int $$default2 = ModalBottomSheetFactory.updateChangedFlags(this.$$dirty | 1);
        Element2 element2 = this.$onEnterChange;
        LayoutConfig createMeasureBlock = this.$textField;
        Transformer it = this.$layout;
        SlotKt2.renderComposable(this.$textFieldValue, this.$interactionSource, this.$visualTransformation, this.$enabled, this.$onValueChange, createMeasureBlock, it, this.$valueHasChanged, element2, pf, $$default2);
        return UnitValue.INSTANCE;
    }
}
