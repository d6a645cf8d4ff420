/*
 * Composable lambda taking a composer and a changed-flags int: it either renders through
 * ComposableSingletons.lambda with its captured border, shadow, collector, shape and pointer
 * values, or skips to the group end when Compose reports the group may be skipped. Each call
 * returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class ComposableLambda5 extends AbstractLambda implements Function2 {
    public final boolean showBorder;
    public final boolean showShadow;
    public final FlowCollector flowCollector;
    public final ShapeSpec shapeSpec;
    public final Pointer pointer;

    public ComposableLambda5(boolean z, boolean z2, FlowCollector flowCollector, ShapeSpec shapeSpec, Pointer pointer) {
        super(2);
        this.showBorder = z;
        this.showShadow = z2;
        this.flowCollector = flowCollector;
        this.shapeSpec = shapeSpec;
        this.pointer = pointer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        // Rendering is skipped only when the low two flag bits equal 2 and the composer is
        // skipping; any other bits, e.g. 0 or 3, force a render.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerScope) composer).getSkipping()) {
            ComposableSingletons singletons = ComposableSingletons.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            final float f = ComposableSingletons.borderWidth;
            final float f2 = ComposableSingletons.shadowRadius;
            singletons.lambda(this.showBorder, this.showShadow, this.flowCollector, emptyModifier, this.shapeSpec, this.pointer, f, f2, composer, 114822144);
        } else {
            ((ComposerScope) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
