/*
 * Runnable that starts one slide animation of an overlay layout's action bar. Mode 0 moves the bar
 * back to translationY 0, and any other mode moves it up by its full height.
 */
package io.sumi.griddiary;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayAnimator implements Runnable {

    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarOverlayAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ActionBarOverlayLayout layout = this.layout;
                // Running offset animations are halted first so that two animators never drive
                // translationY at once. The new animator is stored so the next halt can cancel it.
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0F).setListener(layout.mTopAnimatorListener);
                return;
            default:
                layout = this.layout;
                layout.haltActionBarHideOffsetAnimations();
                // The height is read when the task runs, so the offset matches the bar's current
                // laid-out size.
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(-layout.mActionBarTop.getHeight()).setListener(layout.mTopAnimatorListener);
        }
    }
}
