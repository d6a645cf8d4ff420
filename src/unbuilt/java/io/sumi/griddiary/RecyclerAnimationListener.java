/*
 * Listener that cleans up after one half of a list item's change animation: the old holder or the
 * new one, chosen by variant. When the animation ends it detaches itself from the
 * ViewPropertyAnimator, resets the view's alpha to 1 and both translations to 0, reports the
 * change finished for that holder, removes the holder from the animator's changeAnimations and
 * then calls dispatchFinishedWhenDone. onAnimationStart does no work.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RecyclerAnimationListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animation;
    public final ChangeInfo info;
    public final View view;
    public final int variant;
    public final ListItemAnimator itemAnimator;

    public RecyclerAnimationListener(ListItemAnimator listItemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        super();
        this.variant = i;
        this.itemAnimator = listItemAnimator;
        this.info = changeInfo;
        this.animation = viewPropertyAnimator;
        this.view = view;
    }

    // Variant 0 tracks the old holder of a change, variant 1 the new one.
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.variant;
        ListItemAnimator itemAnimator = this.itemAnimator;
        ChangeInfo info = this.info;
        switch (i) {
            case 0:
                // Clearing the listener first stops this callback from firing again when the
                // view's reused ViewPropertyAnimator runs a later animation.
                this.animation.setListener(null);
                View view = this.view;
                // The view may be recycled for another item, so it is put back to fully opaque and
                // untranslated before the holder is reported finished.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemAnimator.dispatchChangeFinished(info.oldHolder);
                itemAnimator.changeAnimations.remove(info.oldHolder);
                // Called after the removal, so the holder is no longer among the change animations
                // when this runs.
                itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                this.animation.setListener(null);
                View view2 = this.view;
                view2.setAlpha(1.0f);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                itemAnimator.dispatchChangeFinished(info.newHolder);
                itemAnimator.changeAnimations.remove(info.newHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Both branches only call getClass on the item animator, which throws NullPointerException
        // if it is null.
        int i = this.variant;
        ListItemAnimator itemAnimator = this.itemAnimator;
        switch (i) {
            case 0:
                itemAnimator.getClass();
                return;
            default:
                itemAnimator.getClass();
                return;
        }
    }
}
