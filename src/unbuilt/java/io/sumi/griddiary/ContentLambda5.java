/*
 * Captures the arguments of one composable content call so that the call can be re-run later as a
 * two-argument function. The constructor stores all fifteen values. invoke takes the composition
 * as its first argument and ignores the int in its second, recomputes both flag words through
 * ModalBottomSheetFactory.updateChangedFlags, and forwards everything else unchanged to
 * ContentLambdaBody.content. It returns UnitValue.INSTANCE, so callers get no result.
 */
package io.sumi.griddiary;

public final class ContentLambda5 extends AbstractLambda implements Function2 {
    public final Function2 $scope;
    public final ComposableLambda $leading;
    public final ComposableLambda $trailing;
    public final ComposableLambda $center;
    public final ComposableLambda $top;
    public final ComposableLambda $bottom;
    public final ComposableLambda $start;
    public final boolean $enabled;
    public final float $elevation;
    public final Element2 $shape;
    public final ComposableLambda $label;
    public final ComposableLambda $icon;
    public final CoroutineScope6 $colors;
    public final int $$changedFlags;
    public final int $$contextFlags;

    public ContentLambda5(Function2 function2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5, ComposableLambda composableLambda6, boolean z, float f, Element2 element2, ComposableLambda composableLambda7, ComposableLambda composableLambda8, CoroutineScope6 coroutineScope6, int i, int i2) {
        // Passes 2, matching the two arguments that invoke takes.
        super(2);
        this.$scope = function2;
        this.$leading = composableLambda;
        this.$trailing = composableLambda2;
        this.$center = composableLambda3;
        this.$top = composableLambda4;
        this.$bottom = composableLambda5;
        this.$start = composableLambda6;
        this.$enabled = z;
        this.$elevation = f;
        this.$shape = element2;
        this.$label = composableLambda7;
        this.$icon = composableLambda8;
        this.$colors = coroutineScope6;
        this.$$changedFlags = i;
        this.$$contextFlags = i2;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the update, so flags of 6 become 7. The second flag word below
        // is updated without that OR.
        int updateChangedFlags = ModalBottomSheetFactory.updateChangedFlags(this.$$changedFlags | 1);
        int updateChangedFlags2 = ModalBottomSheetFactory.updateChangedFlags(this.$$contextFlags);
        ComposableLambda composableLambda = this.$label;
        // The argument order must match content's parameter list: the captured values first, then
        // the composition, then the two updated flag words.
        ContentLambdaBody.content(this.$scope, this.$leading, this.$trailing, this.$center, this.$top, this.$bottom, this.$start, this.$enabled, this.$elevation, this.$shape, composableLambda, this.$icon, this.$colors, composeContent, updateChangedFlags, updateChangedFlags2);
        return UnitValue.INSTANCE;
    }
}
