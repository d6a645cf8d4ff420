/*
 * Drives an IndicatorAnimator from Animator callbacks, and mode chooses which callback does work.
 * In mode 0, each repeat advances frameIndex cyclically through spec.frames and sets needsRedraw.
 * In mode 1, the end of the animation calls finishCycle and then hands the drawable to the
 * target's onTintList. Any other mode only calls the superclass.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    // selects which callback does work: 0 on repeat, 1 on end
    public final int mode;
    public final IndicatorAnimator owner;

    public AnimatorCallback(IndicatorAnimator owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                IndicatorAnimator indicator = this.owner;
                indicator.finishCycle();
                IndicatorCallback callback = indicator.target;
                // When no target is set, the end only finishes the cycle.
                if (callback != null) {
                    callback.onTintList((AnimatedIndicatorDrawable) indicator.drawable);
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                IndicatorAnimator indicator = this.owner;
                // The frame index wraps around, e.g. with 4 frames index 3 becomes 0. The frames
                // array must be non-empty, since the modulus divides by its length.
                indicator.frameIndex = (indicator.frameIndex + 1) % indicator.spec.frames.length;
                indicator.needsRedraw = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
