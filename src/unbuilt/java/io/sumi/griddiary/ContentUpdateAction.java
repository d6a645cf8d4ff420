/*
 * Composable content lambda for a constraint-aware box. It first writes the box's current
 * constraints into the layout state of the stored source. It then runs the stored content with an
 * ImageContentScope built from the box scope and the stored painter, title, scaling and filter
 * settings.
 */
package io.sumi.griddiary;

public final class ContentUpdateAction implements ComposableLambda2 {
    public final Awaitable source;
    public final ComposableLambda handler;
    public final AsyncImagePainter sceneInfo;
    public final String title;
    public final BrushHandle style;
    public final LongCombiner policy;
    public final float scale;
    public final Logger2 options;
    public final boolean enabled;

    public ContentUpdateAction(Awaitable awaitable, ComposableLambda function22, AsyncImagePainter asyncImagePainter, String str, BrushHandle painter, LongCombiner scaleFit, float f, Logger2 colorFilter, boolean z) {
        this.source = awaitable;
        this.handler = function22;
        this.sceneInfo = asyncImagePainter;
        this.title = str;
        this.style = painter;
        this.policy = scaleFit;
        this.scale = f;
        this.options = colorFilter;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        ComposeContent composer = (ComposeContent) obj2;
        int i = ((Number) obj3).intValue();
        // Zero in flag bits 14 means the caller sent no change info for boxScope, so the composer
        // is asked: 4 when it changed, 2 when it did not.
        if ((i & 14) == 0) {
            i |= ((ComposeContentImpl) composer).changed(boxScope) ? 4 : 2;
        }
        
        int i2 = i;
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping; otherwise the constraints update and the content both run.
        if ((i2 & 0x5B) != 18 || !((ComposeContentImpl) composer).getSkipping()) {
            LayoutStateMeasurer ref = (LayoutStateMeasurer) this.source;
            long constraints = ((BoxWithConstraintsScopeImpl) boxScope).constraints;
            // The constraints are stored before the content runs, so the content reads the current
            // size.
            ref.layoutState.updateState(null, new PackedSizeUtils(constraints));

            ComposableLambda function22 = this.handler;
            ImageContentScope scope = new ImageContentScope(boxScope, this.sceneInfo, this.title, this.style, this.policy, this.scale, this.options, this.enabled);
            // The content gets 0 as its change flags.
            Integer num = 0;
            function22.invoke(scope, composer, num);
        } else {
            ((ComposeContentImpl) composer).skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
