/*
 * Captures every argument of a CoroutineLauncher.render call and replays that call when invoked
 * with a ComposeContent. The constructor only stores values. invoke reads them back, recomputes
 * both flag words through ModalBottomSheetFactory.updateFlags, and passes the content and the two
 * flags as the last three render arguments.
 */
package io.sumi.griddiary;

public final class BoundsUpdater implements Lambda2 {
    /**
     * $$changed and $$default keep their raw constructor values; invoke transforms them on each
     * call rather than once at construction.
     */
    public final int $$changed;
    public final int $$default;
    public final ColorSpec $color;
    public final Element2 $contentDescription;
    public final BrushHandle $dataContent;
    public final Logger2 $easing;
    public final LongCombiner $error;
    public final UiModifier $modifier;
    public final String $peekedText;
    public final boolean $scrolledDown;
    public final int $size;
    public final float $transitionSpec;
    public final Element2 $visible;

    public BoundsUpdater(ColorSpec color, String str, UiModifier modifier, Element2 element2, Element2 element22, BrushHandle brushHandle, LongCombiner longCombiner, float f, Logger2 logger2, int i, boolean z, int i2, int i3) {
        this.$color = color;
        this.$peekedText = str;
        this.$modifier = modifier;
        this.$contentDescription = element2;
        this.$visible = element22;
        this.$dataContent = brushHandle;
        this.$error = longCombiner;
        this.$transitionSpec = f;
        this.$easing = logger2;
        this.$size = i;
        this.$scrolledDown = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // io.sumi.griddiary.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeContent and the second an Integer, or the casts
        // throw; the Integer's value itself is ignored.
        ComposeContent content = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateFlags, e.g. a stored 6 becomes 7, while the default
        // flags go to updateFlags unchanged.
        int changed = ModalBottomSheetFactory.updateFlags(this.$$changed | 1);
        int defaults = ModalBottomSheetFactory.updateFlags(this.$$default);
        ColorSpec color = this.$color;
        String str = this.$peekedText;
        UiModifier modifier = this.$modifier;
        Element2 element2 = this.$contentDescription;
        Element2 element22 = this.$visible;
        BrushHandle brushHandle = this.$dataContent;
        LongCombiner longCombiner = this.$error;
        CoroutineLauncher.render(color, str, modifier, element2, element22, brushHandle, longCombiner, this.$transitionSpec, this.$easing, this.$size, this.$scrolledDown, content, changed, defaults);
        return UnitValue.INSTANCE;
    }
}
