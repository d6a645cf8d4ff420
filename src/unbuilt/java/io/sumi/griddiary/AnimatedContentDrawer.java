/*
 * Draws content in a draw-with-content scope in two passes, each gated by the current progress of
 * a transition. The enter pass draws the scope's own nodes, and the out pass draws through
 * ContentRenderer.draw using the spring value, easing, start time and duration scale. Within 0.01
 * to 0.99 each pass goes through a layer whose alpha is that progress, and both passes share one
 * LayerPaint. Three ValueRef cells carry state from one frame to the next: the last cached
 * drawing, layout direction and size.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draw callback that fades content in and out by the progress of two transitions.
 */
public final class AnimatedContentDrawer extends AbstractLambda implements Element2 {
    /**
     * Shared by both passes. Its alpha is set just before each saveLayer, so the out pass
     * overwrites the value the enter pass left.
     */
    public final LayerPaint $clipShape;
    public final DrawContent $easing;
    public final TransitionValue $enter;
    /**
     * Holds the size saved at the end of the last invoke, which ContentRenderer.draw reads as a
     * SizeValue.
     */
    public final ValueRef $fadeProgressAtEnd;
    /**
     * Holds the layout direction saved at the end of the last invoke, which ContentRenderer.draw
     * reads as a DirectionValue.
     */
    public final ValueRef $fadeProgressAtStart;
    public final long $initTime;
    public final TransitionValue $outMaxProgress;
    public final SpringState $outSpringProgress;
    /**
     * Holds the CachedDrawing returned by the last ContentRenderer.draw call.
     */
    public final ValueRef $progressMode;
    public final DurationScale $scaledDuration;

    public AnimatedContentDrawer(LayerPaint clipShape, ValueRef progressMode, DrawContent easing, long initTime, DurationScale scaledDuration, ValueRef fadeProgressAtStart, ValueRef fadeProgressAtEnd, TransitionValue enter, TransitionValue outMaxProgress, SpringState outSpringProgress) {
        super(1);
        this.$clipShape = clipShape;
        this.$progressMode = progressMode;
        this.$easing = easing;
        this.$initTime = initTime;
        this.$scaledDuration = scaledDuration;
        this.$fadeProgressAtStart = fadeProgressAtStart;
        this.$fadeProgressAtEnd = fadeProgressAtEnd;
        this.$enter = enter;
        this.$outMaxProgress = outMaxProgress;
        this.$outSpringProgress = outSpringProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        RendererAdapter scope = (RendererAdapter) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        TransitionValue enter = this.$enter;
        float enterProgress = ((Number) enter.progress.getValue()).floatValue();
        // Between 0.01 and 0.99 the content is drawn through a layer with alpha set to the
        // progress. At or above 0.99 it is drawn directly, and below 0.01 it is not drawn at all.
        if (0.01f <= enterProgress && enterProgress <= 0.99f) {
            // For example, progress 0.5 sets alpha 0.5, so the content inside the layer is drawn
            // at half opacity.
            this.$clipShape.setAlpha(((Number) this.$enter.progress.getValue()).floatValue());
            DrawCanvas canvas = ((DelegatingDrawScope) scope).delegate.drawContext.getCanvas();
            // The layer covers the whole drawing area, from the origin to the scope's size.
            long bounds = Rects.fromOffsetAndSize(0L, ((DelegatingDrawScope) scope).getSize());
            canvas.saveLayer(bounds, this.$clipShape);
            ((DelegatingDrawScope) scope).drawNodes();
            // Restore pops the layer and composites it with the paint's alpha. Each saveLayer must
            // be matched here.
            canvas.restore();
        } else if (((Number) this.$enter.progress.getValue()).floatValue() >= 0.99f) {
            ((DelegatingDrawScope) scope).drawNodes();
        }
        TransitionValue outMaxProgress = this.$outMaxProgress;
        float outProgress = ((Number) outMaxProgress.progress.getValue()).floatValue();
        if (0.01f <= outProgress && outProgress <= 0.99f) {
            this.$clipShape.setAlpha(((Number) this.$outMaxProgress.progress.getValue()).floatValue());
            DrawCanvas canvas2 = ((DelegatingDrawScope) scope).delegate.drawContext.getCanvas();
            long bounds2 = Rects.fromOffsetAndSize(0L, ((DelegatingDrawScope) scope).getSize());
            canvas2.saveLayer(bounds2, this.$clipShape);
            // The spring value is what ContentRenderer.draw receives. The transition progress only
            // sets the alpha.
            float floatValue = ((Number) this.$outSpringProgress.getValue()).floatValue();
            ValueRef progressMode = this.$progressMode;
            ValueRef fadeProgressAtStart = this.$fadeProgressAtStart;
            ValueRef fadeProgressAtEnd = this.$fadeProgressAtEnd;
            // The result of draw is kept in progressMode and passed back on the next frame as a
            // cached drawing.
            progressMode.element = ContentRenderer.draw(scope, this.$easing, this.$initTime, this.$scaledDuration, floatValue, (CachedDrawing) progressMode.element, (DirectionValue) fadeProgressAtStart.element, (SizeValue) fadeProgressAtEnd.element);
            canvas2.restore();
        } else if (((Number) this.$outMaxProgress.progress.getValue()).floatValue() >= 0.99f) {
            // At or above 0.99 the same call is made without a layer, so the out content is drawn
            // at full opacity.
            float floatValue2 = ((Number) this.$outSpringProgress.getValue()).floatValue();
            ValueRef progressMode2 = this.$progressMode;
            ValueRef fadeProgressAtStart2 = this.$fadeProgressAtStart;
            ValueRef fadeProgressAtEnd2 = this.$fadeProgressAtEnd;
            progressMode2.element = ContentRenderer.draw(scope, this.$easing, this.$initTime, this.$scaledDuration, floatValue2, (CachedDrawing) progressMode2.element, (DirectionValue) fadeProgressAtStart2.element, (SizeValue) fadeProgressAtEnd2.element);
        }
        // Size and layout direction are saved after drawing, so the next frame receives this
        // frame's values.
        ValueRef fadeProgressAtEnd3 = this.$fadeProgressAtEnd;
        long size = ((DelegatingDrawScope) scope).delegate.drawContext.getSize();
        fadeProgressAtEnd3.element = new SizeValue(size);
        this.$fadeProgressAtStart.element = ((DelegatingDrawScope) scope).getLayoutDirection();
        return UnitValue.INSTANCE;
    }
}
