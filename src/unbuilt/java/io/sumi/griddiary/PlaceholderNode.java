/*
 * A childless node that renders its tag twice through the flags' resolve call, using zero for the
 * first two values and the stored scale for the last three. renderFrame ignores its frame and
 * float and returns the same result as render.
 */
package io.sumi.griddiary;

import java.util.Collections;

public final class PlaceholderNode extends BaseNode {
    public final Object tag;

    public PlaceholderNode(FeatureFlags flags, Object tag) {
        super(Collections.emptyList());
        this.setFlags(flags);
        this.tag = tag;
    }

    @Override
    public final void setScale(float f) {
        this.scale = f;
    }

    @Override
    public final Object render() {
        FeatureFlags flags = this.flags;
        float f = this.scale;
        return flags.resolve(0.0F, 0.0F, this.tag, this.tag, f, f, f);
    }

    @Override
    public final Object renderFrame(FrameData frame, float f) {
        return this.render();
    }

    @Override
    public final float getScale() {
        // Always reports 1.0, whatever setScale stored, while render uses the stored field.
        return 1.0F;
    }

    @Override
    public final void dispose() {
        // super.dispose runs only when flags is non-null.
        if (this.flags != null) {
            super.dispose();
        }
    }
}
