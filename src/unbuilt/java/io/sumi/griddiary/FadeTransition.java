/*
 * Fades from the target's current drawable to the drawable of a finished image request. The fade
 * is then handed to the target as a success or as an error. The duration must be positive, and
 * this is checked when the object is constructed.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;

public final class FadeTransition implements ImageTransition {
    public final int durationMillis;
    public final boolean fromMemoryCache;
    public final ResultBase request;
    public final TransitionTarget target;

    public FadeTransition(TransitionTarget target, ResultBase request, int durationMillis, boolean fromMemoryCache) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.fromMemoryCache = fromMemoryCache;
        // The check runs after the fields are assigned, but a zero or negative duration still
        // throws, so no instance is returned.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override // io.sumi.griddiary.ImageTransition
    public final void transition() {
        TransitionTarget transitionTarget = this.target;
        Drawable currentDrawable = transitionTarget.getCurrentDrawable();
        ResultBase resultBase = this.request;
        Drawable drawable = resultBase.getDrawable();
        ScaleMode scaleMode = resultBase.getInfo().scaleMode;
        boolean isSuccess = resultBase instanceof SuccessImageResult;
        // The fifth argument is true unless the result is a success with isFirstResource set; an
        // error result therefore always passes true.
        FadeDrawable fadeDrawable = new FadeDrawable(currentDrawable, drawable, scaleMode, this.durationMillis, !isSuccess || !((SuccessImageResult) resultBase).isFirstResource, this.fromMemoryCache);
        if (isSuccess) {
            transitionTarget.onSuccess(fadeDrawable);
        } else if (resultBase instanceof ErrorImageResult) {
            transitionTarget.onError(fadeDrawable);
        } else {
            // Any result that is neither a success nor an error ends in an exception instead of a
            // transition.
            throw new ChainedCauseException(11);
        }
    }
}
