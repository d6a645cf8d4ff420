/*
 * Lazily builds a blur RenderEffect from the subclass's radii and caches it, so later calls return
 * the same object.
 */
package io.sumi.griddiary;

import android.graphics.RenderEffect;

public abstract class CachedRenderEffect {
    public RenderEffect renderEffect;

    public final RenderEffect getRenderEffect() {
        RenderEffect renderEffect = this.renderEffect;
        if (renderEffect != null) {
            return renderEffect;
        }
        // Every instance must be a BlurSpec; any other subclass fails here with
        // ClassCastException.
        BlurSpec blurSpec = (BlurSpec) this;
        RenderEffectHelper helper = RenderEffectHelper.INSTANCE;
        float radiusY = blurSpec.radiusY;
        RenderEffect created = helper.createBlurEffect(null, blurSpec.radiusX, radiusY, 0);
        this.renderEffect = created;
        return created;
    }
}
