/*
 * Forwards each animation frame's fraction to a transition host along with the two views fixed at
 * construction. The same pair is passed on every update.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewFractionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransitionHost host;
    public final View firstView;
    public final View secondView;

    public ViewFractionUpdater(ViewTransitionHost host, View firstView, View secondView) {
        this.host = host;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The interpolated fraction used in the most recent frame of the animation.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        this.host.onTransitionUpdate(this.firstView, this.secondView, animatedFraction);
    }
}
