/*
 * Listener attached to one view animation run by a FadeItemAnimator. When the animation ends, it
 * detaches itself from the animator and reports the holder finished. It then removes the holder
 * from the owner's matching active list and asks the owner to run pending animations.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends one of two item animations. The constructor used sets the mode: view after animator gives
 * mode 0, which clears the holder from activeRemovals; animator after view gives mode 1, which
 * clears it from activeMoves.
 */
public final class RecyclerAnimatorEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final FadeItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animator;

    public RecyclerAnimatorEndListener(FadeItemAnimator owner, RecyclerView.ViewHolder holder,
                                       ViewPropertyAnimator animator, View view) {
        // Both constructors take the same parameter types in swapped order, so the argument order
        // alone picks the mode. Swapping the view and animator arguments at a call site changes
        // the behaviour.
        this.mode = 0;
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    public RecyclerAnimatorEndListener(FadeItemAnimator owner, RecyclerView.ViewHolder holder,
                                       View view, ViewPropertyAnimator animator) {
        this.mode = 1;
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                owner.getClass();
                return;
            default:
                owner.getClass();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                // Clearing the listener stops later runs of this ViewPropertyAnimator from calling
                // back into this object.
                this.animator.setListener(null);
                // Restores full opacity before the holder is released, so the view is not left
                // faded.
                view.setAlpha(1f);
                FadeItemAnimator owner = this.owner;
                RecyclerView.ViewHolder holder = this.holder;
                // The holder is reported finished before it leaves activeRemovals, and pending
                // animations are run again afterwards.
                owner.dispatchAnimationFinished(holder);
                owner.activeRemovals.remove(holder);
                owner.runPendingAnimations();
                return;
            }
            default: {
                this.animator.setListener(null);
                FadeItemAnimator owner = this.owner;
                RecyclerView.ViewHolder holder = this.holder;
                owner.dispatchAnimationFinished(holder);
                owner.activeMoves.remove(holder);
                owner.runPendingAnimations();
                return;
            }
        }
    }

            @Override
            public void onAnimationCancel(Animator animator) {
        // On cancel, mode 0 only calls the adapter's default. Mode 1 restores full alpha and
        // leaves the rest to onAnimationEnd, which Android still calls after a cancel.
        switch (mode) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            default:
                view.setAlpha(1f);
        }
    }
}
