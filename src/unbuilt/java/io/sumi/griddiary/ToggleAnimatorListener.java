/*
 * Animator listener with three modes. Kinds 0 and 1 set a ViewToggler view's visibility when an
 * animation ends. Kind 2 settles a ScrollbarController once its show/hide animation stops. The
 * first constructor takes the kind and the starting flag; the second fixes kind 2 with the flag
 * cleared.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    // Kinds 0 and 1: selects the visibility applied when the animation ends.
    // Kind 2: records that the animation was cancelled.
    public boolean flag;

    public ToggleAnimatorListener(ViewToggler viewToggler, boolean z, int i) {
        this.kind = i;
        this.target = viewToggler;
        this.flag = z;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 2 records a cancellation; the other kinds keep the adapter's default
        // behaviour.
        switch (this.kind) {
            case 2:
                this.flag = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // Kinds 0 and 1 map the same flag to opposite visibility values, so a shared flag
            // shows one view while hiding the other.
            case 0:
                ((ViewToggler) this.target).primaryView.setVisibility(this.flag ? 8 : 0);
                return;
            case 1:
                ((ViewToggler) this.target).secondaryView.setVisibility(this.flag ? 0 : 8);
                return;
            default:
                // After a cancel, this end call clears the flag and leaves the controller
                // untouched, so the next end is handled normally.
                if (this.flag) {
                    this.flag = false;
                    return;
                }
                ScrollbarController controller = (ScrollbarController) this.target;
                Object animatedValue = controller.showHideAnimator.getAnimatedValue();
                // The animated value must be a Float. Exactly 0 sets animationState 0 and calls
                // setState(0); any other value, e.g. 0.5, sets animationState 2 and invalidates
                // the host view.
                if (((Float) animatedValue).floatValue() == 0.0f) {
                    controller.animationState = 0;
                    controller.setState(0);
                    return;
                }
                controller.animationState = 2;
                controller.hostView.invalidate();
                return;
        }
    }

    public ToggleAnimatorListener(ScrollbarController controller) {
        this.kind = 2;
        this.target = controller;
        this.flag = false;
    }
}
