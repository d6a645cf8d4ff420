/*
 * Flips the host target's animating flag: mode 0 sets it true when an animation starts, and mode 1
 * clears it when one ends.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorVisibilityListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimationHost owner;

    public AnimatorVisibilityListener(AnimationHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                owner.target.setAnimating(false);
                return;
            // Other modes, and the callback a mode does not handle, fall through to the adapter's
            // empty default.
            default:
                super.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                owner.target.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animation);
        }
    }
}
