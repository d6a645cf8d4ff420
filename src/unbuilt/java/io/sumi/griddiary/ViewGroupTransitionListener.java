/*
 * Turns the container's transition flag off on start, end and cancel, and on again on resume. It
 * detaches itself when the transition ends.
 */
package io.sumi.griddiary;

import android.view.ViewGroup;

/**
 * Switches the container's transition flag as a transition runs.
 */
public final class ViewGroupTransitionListener extends TransitionCallbacks {
    /**
     * Becomes true once onTransitionStart has run.
     */
    public boolean hidden = false;
    public final ViewGroup container;

    public ViewGroupTransitionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        // The flag is already false after a start, so it is only cleared here when a transition
        // ended without a start.
        if (!hidden) {
            MaterialYouTheme.setTransitionsEnabled(container, false);
        }
        // Removing the listener makes later transition events skip this container.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        MaterialYouTheme.setTransitionsEnabled(container, true);
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
        MaterialYouTheme.setTransitionsEnabled(container, false);
        hidden = true;
    }

    @Override
    public final void onTransitionCancel() {
        MaterialYouTheme.setTransitionsEnabled(container, false);
    }
}
