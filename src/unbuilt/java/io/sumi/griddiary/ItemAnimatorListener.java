/*
 * Runs one RecyclerView item's animation. A 0-to-1 ValueAnimator targets the holder's view, an
 * IndexedUpdateListener gets its frame updates, and this object gets its lifecycle callbacks. At
 * the end, the holder is made recyclable once. Unless ended is set, the target view is then
 * cleared at once, or, for a positive position, queued in the notifier's pendingCleanupViews while
 * a PendingSwipeRunnable is posted.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorListener implements Animator.AnimatorListener {
    public float currentX;
    public float currentY;
    public boolean cleanupPending;
    public final ItemChangeNotifier notifier;
    public final int position;
    public final RecyclerView.ViewHolder targetHolder;
    public boolean ended;
    public boolean recycleRequested;
    public final int actionState;
    public final RecyclerView.ViewHolder viewHolder;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final ValueAnimator animator;
    public float animationProgress;

    public ItemAnimatorListener(ItemChangeNotifier itemChangeNotifier, RecyclerView.ViewHolder viewHolder, int actionState, float startX, float startY, float endX, float endY, int position, RecyclerView.ViewHolder targetHolder) {
        this.notifier = itemChangeNotifier;
        this.position = position;
        this.targetHolder = targetHolder;
        this.ended = false;
        this.recycleRequested = false;
        this.actionState = actionState;
        this.viewHolder = viewHolder;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        // The animator runs a plain fraction from 0 to 1, not a coordinate; the start and end
        // coordinates stay in fields.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new IndexedUpdateListener(this, 2));
        animator.setTarget(viewHolder.itemView);
        // Registering this object routes cancel and end events to the callbacks below.
        animator.addListener(this);
        animationProgress = 0.0f;
    }

    public final void finishAnimation(Animator animator) {
        // The recycleRequested guard makes setIsRecyclable(true) run at most once, even across
        // repeated calls.
        if (!this.recycleRequested) {
            this.viewHolder.setIsRecyclable(true);
        }
        this.recycleRequested = true;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel only pins progress at 1; ValueAnimator still calls onAnimationEnd afterwards,
        // which does the recycling and cleanup.
        this.animationProgress = 1.0f;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        finishAnimation(animator);
        // Recyclability is restored before this check, so it happens even when ended is set and
        // cleanup is skipped.
        if (this.ended) return;

        int pos = this.position;
        RecyclerView.ViewHolder target = this.targetHolder;
        ItemChangeNotifier owner = this.notifier;
        // Example: position 0 or below clears the target view now; position 3 defers cleanup to a
        // posted runnable that carries 3.
        if (pos <= 0) {
            ItemTouchCallback.clearView(target);
        } else {
            // Keep the view around until the pending cleanup runs
            owner.pendingCleanupViews.add(target.itemView);
            this.cleanupPending = true;
            if (pos > 0) {
                owner.recyclerView.post(new PendingSwipeRunnable(owner, this, pos));
            }
        }
        View overdrawChild = owner.overdrawChild;
        View itemView = target.itemView;
        // This runs after either branch, and removes the drawing-order callback only when the
        // target view is the notifier's overdraw child.
        if (overdrawChild == itemView) {
            owner.removeChildDrawingOrderCallback(itemView);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
