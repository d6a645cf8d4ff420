/*
 * Routes each animation frame to one of three targets chosen by selector, so one listener class
 * serves several animations. The target must be the type that selector expects, or the cast in
 * onAnimationUpdate throws ClassCastException.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int selector;

    public AnimatorUpdateListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Selector 0 feeds a ValueHolder, 1 an AlphaTarget's view, and any other value a
        // DrawableHolder.
        switch (this.selector) {
            case 0: {
                ValueHolder valueHolder = (ValueHolder) this.target;
                valueHolder.animatedValue = (Float) valueAnimator.getAnimatedValue();
                valueHolder.invalidate(valueHolder.index);
                return;
            }
            case 1: {
                BaseAlphaTarget alphaTarget = (AlphaTarget) this.target;
                float alpha = (Float) valueAnimator.getAnimatedValue();
                alphaTarget.view.setAlpha(alpha);
                return;
            }
            default: {
                DrawableHolder drawableHolder = (DrawableHolder) this.target;
                VisibilityMode mode = drawableHolder.mode;
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED redraws the
                // drawable. Every other mode reports the current state value to the callback
                // instead, and does nothing when no callback is set.
                if ((mode == null ? VisibilityMode.AUTOMATIC : mode) == VisibilityMode.ENABLED) {
                    drawableHolder.invalidateSelf();
                } else {
                    ResultCallback callback = drawableHolder.callback;
                    if (callback != null) {
                        callback.onResult(drawableHolder.state.getValue());
                    }
                }
                return;
            }
        }
    }
}
