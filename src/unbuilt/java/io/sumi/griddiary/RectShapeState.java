/*
 * Drawable constant state that carries a RectF. newDrawable makes a ClipDrawable tied to this
 * state, and the copy constructor shares the same RectF object rather than copying it.
 */
package io.sumi.griddiary;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeState extends ConstantStateBase {

    public final RectF bounds;

    public RectShapeState(DrawableState2 drawableState, RectF rectF) {
        super(drawableState);
        this.bounds = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        ClipDrawable drawable = new ClipDrawable(this);
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public RectShapeState(RectShapeState other) {
        super(other);
        this.bounds = other.bounds;
    }
}
