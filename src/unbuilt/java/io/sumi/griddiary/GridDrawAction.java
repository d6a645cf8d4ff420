/*
 * Two-argument function that redraws either an indicator (variant 0) or a badge (any other
 * variant), using the modifier, size, color and change flags it captured. The first argument
 * supplies the ComposeContent to draw into. The second must be a Number, but its value is not
 * used.
 */
package io.sumi.griddiary;

public final class GridDrawAction extends AbstractLambda implements Function2 {
    public final int variant;
    public final IndicatorComponents indicatorComponents;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changed;

    public GridDrawAction(IndicatorComponents indicatorComponents, Modifier modifier, float size, long color, int changed, int variant) {
        // The arity of 2 matches the two arguments that invoke takes.
        super(2);
        this.variant = variant;
        this.indicatorComponents = indicatorComponents;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposeContent composeContent = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // The lowest bit is set in the captured flags before they go through
                // updateChangedFlags.
                int f = ModalBottomSheetFactory.updateChangedFlags(this.changed | 1);
                this.indicatorComponents.drawIndicator(this.modifier, this.size, this.color, composeContent, f);
                return UnitValue.INSTANCE;
            default:
                ComposeContent composeContent2 = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int f2 = ModalBottomSheetFactory.updateChangedFlags(this.changed | 1);
                this.indicatorComponents.drawBadge(this.modifier, this.size, this.color, composeContent2, f2);
                return UnitValue.INSTANCE;
        }
    }
}
