/*
 * Builds Android RenderEffect offset and blur effects. When a CachedRenderEffect is given, the new
 * effect takes its wrapped effect as input; when it is null, a standalone effect is created.
 */
package io.sumi.griddiary;

import android.graphics.RenderEffect;

public final class RenderEffects {
    public static final RenderEffects INSTANCE = new RenderEffects();

    /**
     * The long offset packs both coordinates and is split by DurationValue.getX and getY before
     * either branch.
     */
    public final RenderEffect createOffsetEffect(CachedRenderEffect effect, long offset) {
        return effect == null
                ? RenderEffect.createOffsetEffect(DurationValue.getX(offset),
                DurationValue.getY(offset))
                : RenderEffect.createOffsetEffect(
                DurationValue.getX(offset),
                DurationValue.getY(offset),
                effect.getRenderEffect());
    }

    public final RenderEffect createBlurEffect(CachedRenderEffect effect,
                                         float radiusX,
                                         float radiusY,
                                         int edgeTreatment) {
        // edgeTreatment is turned into the tile mode with SpanUtils.toTileMode in both branches.
        return effect == null
                ? RenderEffect.createBlurEffect(radiusX, radiusY, SpanUtils.toTileMode(edgeTreatment))
                : RenderEffect.createBlurEffect(
                radiusX,
                radiusY,
                effect.getRenderEffect(),
                SpanUtils.toTileMode(edgeTreatment));
    }
}
