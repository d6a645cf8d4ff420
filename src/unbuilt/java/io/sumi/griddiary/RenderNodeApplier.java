/*
 * Sets a RenderNode's render effect from a CachedRenderEffect, passing null to clear the effect
 * when none is given.
 */
package io.sumi.griddiary;

import android.graphics.RenderNode;

public final class RenderNodeApplier {
    public static final RenderNodeApplier INSTANCE = new RenderNodeApplier();

    public final void apply(RenderNode node, CachedRenderEffect cachedRenderEffect) {
        ScrollCaptureHelper.setRenderEffect(node, cachedRenderEffect != null ? cachedRenderEffect.getRenderEffect() : null);
    }
}
