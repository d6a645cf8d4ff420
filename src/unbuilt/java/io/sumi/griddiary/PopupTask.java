/*
 * Runs one deferred action on a ProgressSneaker, chosen by the kind passed at construction. Kind 0
 * shows the warning and kind 1 hides it. Any other value plays the popup_hide animation on the
 * sneaker view and detaches that view from its container.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import io.sumi.griddiary2.R;

public final class PopupTask implements Runnable {
    public final int kind;
    public final ProgressSneaker target;
    
    public PopupTask(ProgressSneaker progressSneaker, int i) {
        this.kind = i;
        this.target = progressSneaker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.showWarning();
                return;
            case 1:
                this.target.hide();
                return;
            default:
                ProgressSneaker progressSneaker = this.target;
                // With no view there is nothing to animate or remove, and the task does nothing.
                View sneakerView = progressSneaker.getSneakerView2();
                if (sneakerView != null) {
                    Animation animationLoadAnimation = AnimationUtils.loadAnimation(progressSneaker.context, R.anim.popup_hide);
                    sneakerView.startAnimation(animationLoadAnimation);
                    ViewGroup viewGroup = progressSneaker.container;
                    // If the container is null, the view stays attached after its animation
                    // starts.
                    if (viewGroup != null) {
                        // The view is removed in the same call that starts the animation, not when
                        // the animation ends.
                        viewGroup.removeView(sneakerView);
                    }
                }
                return;
        }
    }
}
