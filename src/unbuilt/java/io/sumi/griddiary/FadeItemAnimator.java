/*
 * Keeps item animation work in three stages of holders: pending queues filled by animateMove and
 * if__2, batch lists of lists, and active lists. Recording a move or change first ends any earlier
 * work for that holder through prepareAnimation and try__2, then offsets the view so it is drawn
 * at its old place. Ending work, for one holder in try__2 or for all in case__2, snaps views back
 * to full alpha and zero translation and passes each holder to new__2. else__2 reports whether any
 * stage still holds work; runPendingAnimations runs the callbacks in for__2 only once it reports
 * none, while case__2 runs them after cancelling.
 */
package io.sumi.griddiary;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.goto_;
import androidx.recyclerview.widget.try_;

import java.util.ArrayList;

public final class FadeItemAnimator extends try_ {
    /**
     * Created lazily from a fresh ValueAnimator's default interpolator on the first
     * prepareAnimation call, then shared by every instance because it is static.
     */
    public static TimeInterpolator sDefaultInterpolator;
    /**
     * Each batch field holds inner lists; code that empties an inner list also removes it from its
     * outer list, so else__2 does not count empty batches as work.
     */
    public ArrayList additionsLists = new ArrayList();
    public ArrayList movesLists = new ArrayList();
    public ArrayList changesLists = new ArrayList();
    /**
     * Active lists hold holders whose view animations may be running; cancelAll cancels those
     * animations and try__2 drops a single holder from them.
     */
    public ArrayList activeMoves = new ArrayList();
    public ArrayList activeRemovals = new ArrayList();
    public ArrayList activeChanges = new ArrayList();
    public ArrayList activeAdditions = new ArrayList();
    /**
     * Pending moves and changes are filled by animateMove and if__2; all four pending lists are
     * emptied by case__2 and searched by try__2.
     */
    public ArrayList pendingMoves = new ArrayList();
    public ArrayList pendingChanges = new ArrayList();
    public ArrayList pendingAdditions = new ArrayList();
    public ArrayList pendingRemovals = new ArrayList();
    public boolean hasPendingAnimations;

    /**
     * Walks backwards and only cancels each view's animation; the list itself is left unchanged.
     */
    public static void cancelAll(ArrayList arrayList) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((goto_) arrayList.get(size)).itemView.animate().cancel();
        }
    }

    /**
     * Runs each callback in for__2 and clears the list, but only when else__2 reports no queued,
     * batched or active work; otherwise the callbacks wait for a later call.
     */
    public final void runPendingAnimations() {
        boolean z = !else__2();
        ArrayList arrayList = this.for__2;
        if (z) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((PendingAnimation) arrayList.get(i)).run();
            }
            arrayList.clear();
        }
    }

    @Override
    public final void case__2() {
        goto_ holder;
        // The loops here walk backwards so that remove(i) never shifts an entry that has not been
        // visited yet.
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = (MoveInfo) this.pendingMoves.get(i);
            holder = moveInfo.holder;
            View view = holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            new__2(holder);
            this.pendingMoves.remove(i);
        }
        for (int i2 = this.pendingAdditions.size() - 1; i2 >= 0; i2--) {
            holder = (goto_) this.pendingAdditions.get(i2);
            holder.itemView.setAlpha(1.0f);
            new__2(holder);
            this.pendingAdditions.remove(i2);
        }
        for (int i3 = this.pendingRemovals.size() - 1; i3 >= 0; i3--) {
            goto_ holder2 = (goto_) this.pendingRemovals.get(i3);
            holder2.itemView.setAlpha(1.0f);
            new__2(holder2);
            this.pendingRemovals.remove(i3);
        }
        for (int i4 = this.pendingChanges.size() - 1; i4 >= 0; i4--) {
            ItemChangeInfo itemChangeInfo = (ItemChangeInfo) this.pendingChanges.get(i4);
            goto_ goto_holder = itemChangeInfo.oldHolder;
            // A change record can have either holder already detached, so each side is ended
            // separately when still present.
            if (goto_holder != null) {
                endChangeAnimation(itemChangeInfo, goto_holder);
            }
            goto_ goto_holder2 = itemChangeInfo.newHolder;
            if (goto_holder2 != null) {
                endChangeAnimation(itemChangeInfo, goto_holder2);
            }
        }
        // The change records are cleared wholesale because endChangeAnimation only nulls their
        // holder fields.
        this.pendingChanges.clear();
        // If the pending queues were the only work, nothing is batched or active and the method
        // returns without running the for__2 callbacks.
        if (!else__2()) {
            return;
        }
        for (int size = this.movesLists.size() - 1; size >= 0; size--) {
            ArrayList arrayList = (ArrayList) this.movesLists.get(size);
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                MoveInfo moveInfo2 = (MoveInfo) arrayList.get(size2);
                goto_ goto_holder3 = moveInfo2.holder;
                View view2 = goto_holder3.itemView;
                view2.setTranslationY(0.0f);
                view2.setTranslationX(0.0f);
                new__2(goto_holder3);
                arrayList.remove(size2);
                // An emptied inner list is dropped from its outer list; removing the current outer
                // entry is harmless because the outer loop also runs backwards.
                if (arrayList.isEmpty()) {
                    this.movesLists.remove(arrayList);
                }
            }
        }
        for (int size3 = this.additionsLists.size() - 1; size3 >= 0; size3--) {
            ArrayList arrayList2 = (ArrayList) this.additionsLists.get(size3);
            for (int size4 = arrayList2.size() - 1; size4 >= 0; size4--) {
                goto_ holder3 = (goto_) arrayList2.get(size4);
                holder3.itemView.setAlpha(1.0f);
                new__2(holder3);
                arrayList2.remove(size4);
                if (arrayList2.isEmpty()) {
                    this.additionsLists.remove(arrayList2);
                }
            }
        }
        for (int size5 = this.changesLists.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList3 = (ArrayList) this.changesLists.get(size5);
            for (int size6 = arrayList3.size() - 1; size6 >= 0; size6--) {
                ItemChangeInfo itemChangeInfo2 = (ItemChangeInfo) arrayList3.get(size6);
                goto_ goto_holder4 = itemChangeInfo2.oldHolder;
                if (goto_holder4 != null) {
                    endChangeAnimation(itemChangeInfo2, goto_holder4);
                }
                goto_ goto_holder5 = itemChangeInfo2.newHolder;
                if (goto_holder5 != null) {
                    endChangeAnimation(itemChangeInfo2, goto_holder5);
                }
                if (arrayList3.isEmpty()) {
                    this.changesLists.remove(arrayList3);
                }
            }
        }
        // Running view animations are cancelled, but the active lists are not emptied here; the
        // callbacks then run once each and are discarded.
        cancelAll(this.activeRemovals);
        cancelAll(this.activeChanges);
        cancelAll(this.activeMoves);
        cancelAll(this.activeAdditions);
        ArrayList arrayList4 = this.for__2;
        int size7 = arrayList4.size();
        for (int i5 = 0; i5 < size7; i5++) {
            ((PendingAnimation) arrayList4.get(i5)).run();
        }
        arrayList4.clear();
    }

    /**
     * Detaches goto_holder from every matching record and removes a record only once both sides
     * are null: a record with old A and new B stays after ending A and is removed when B is ended.
     */
    public final void removeFromChangeList(ArrayList arrayList, goto_ goto_holder) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ItemChangeInfo itemChangeInfo = (ItemChangeInfo) arrayList.get(size);
            if (endChangeAnimation(itemChangeInfo, goto_holder) && itemChangeInfo.oldHolder == null && itemChangeInfo.newHolder == null) {
                arrayList.remove(itemChangeInfo);
            }
        }
    }

    /**
     * Checks newHolder before oldHolder and returns false, touching nothing, when the holder is on
     * neither side; if__2 routes equal holders to animateMove, so a recorded change never has the
     * same holder on both sides.
     */
    public final boolean endChangeAnimation(ItemChangeInfo itemChangeInfo, goto_ goto_holder) {
        if (itemChangeInfo.newHolder == goto_holder) {
            itemChangeInfo.newHolder = null;
        } else {
            if (itemChangeInfo.oldHolder != goto_holder) {
                return false;
            }
            itemChangeInfo.oldHolder = null;
        }
        goto_holder.itemView.setAlpha(1.0f);
        goto_holder.itemView.setTranslationX(0.0f);
        goto_holder.itemView.setTranslationY(0.0f);
        new__2(goto_holder);
        return true;
    }

    /**
     * Setting the interpolator and then calling try__2 keeps a holder from being queued twice: any
     * earlier move, change or batch entry for it is ended first.
     */
    public final void prepareAnimation(goto_ goto_holder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        goto_holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        try__2(goto_holder);
    }

    @Override
    public final boolean else__2() {
        return (this.pendingRemovals.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingAdditions.isEmpty() && this.activeChanges.isEmpty() && this.activeRemovals.isEmpty() && this.activeMoves.isEmpty() && this.activeAdditions.isEmpty() && this.movesLists.isEmpty() && this.additionsLists.isEmpty() && this.changesLists.isEmpty()) ? false : true;
    }

    /**
     * Translation is read before prepareAnimation because try__2 may zero it; adding it makes an
     * interrupted move start where the view is drawn. Example: from (100, 50) with translationX 10
     * to (200, 50) gives fromX 110 and a delta of 90, so translationX becomes -90 and the relaid
     * view still appears at 110. A zero delta on both axes ends the holder and returns false
     * without queueing.
     */
    public final boolean animateMove(goto_ goto_holder, int i, int i2, int i3, int i4) {
        View view = goto_holder.itemView;
        int translationX = i + ((int) view.getTranslationX());
        int translationY = i2 + ((int) goto_holder.itemView.getTranslationY());
        prepareAnimation(goto_holder);
        int i5 = i3 - translationX;
        int i6 = i4 - translationY;
        if (i5 == 0 && i6 == 0) {
            new__2(goto_holder);
            return false;
        }
        if (i5 != 0) {
            view.setTranslationX(-i5);
        }
        if (i6 != 0) {
            view.setTranslationY(-i6);
        }
        ArrayList arrayList = this.pendingMoves;
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = goto_holder;
        moveInfo.fromX = translationX;
        moveInfo.fromY = translationY;
        moveInfo.toX = i3;
        moveInfo.toY = i4;
        arrayList.add(moveInfo);
        return true;
    }

    @Override
    public final boolean if__2(goto_ goto_holder, goto_ goto_holder2, CircleShape circleShape, CircleShape circleShape2) {
        int i;
        int i2;
        int i3 = circleShape.left;
        int i4 = circleShape.top;
        // When the new holder is to be ignored, the target is the old position, so the change
        // involves no motion; a change onto the same holder is handled as a plain move.
        if (goto_holder2.shouldIgnore()) {
            i = circleShape.left;
            i2 = circleShape.top;
        } else {
            i = circleShape2.left;
            i2 = circleShape2.top;
        }
        if (goto_holder == goto_holder2) {
            return animateMove(goto_holder, i3, i4, i, i2);
        }
        // The old view's translation and alpha are saved before prepareAnimation and restored
        // after it, because try__2 may reset them to rest values.
        float translationX = goto_holder.itemView.getTranslationX();
        float translationY = goto_holder.itemView.getTranslationY();
        float alpha = goto_holder.itemView.getAlpha();
        prepareAnimation(goto_holder);
        goto_holder.itemView.setTranslationX(translationX);
        goto_holder.itemView.setTranslationY(translationY);
        goto_holder.itemView.setAlpha(alpha);
        prepareAnimation(goto_holder2);
        // The new view is shifted onto the old one's drawn spot and hidden: old at (0, 0) with
        // translationX 5 and new at (0, 40) give translations (5, -40) and alpha 0.
        goto_holder2.itemView.setTranslationX(-((int) ((i - i3) - translationX)));
        goto_holder2.itemView.setTranslationY(-((int) ((i2 - i4) - translationY)));
        goto_holder2.itemView.setAlpha(0.0f);
        ArrayList arrayList = this.pendingChanges;
        ItemChangeInfo itemChangeInfo = new ItemChangeInfo();
        itemChangeInfo.oldHolder = goto_holder;
        itemChangeInfo.newHolder = goto_holder2;
        itemChangeInfo.fromX = i3;
        itemChangeInfo.fromY = i4;
        itemChangeInfo.toX = i;
        itemChangeInfo.toY = i2;
        arrayList.add(itemChangeInfo);
        return true;
    }

    /**
     * Ends all work for one holder: its view animation is cancelled, it is removed from every
     * pending queue, batch and active list with its view reset where it was queued or batched, and
     * runPendingAnimations then runs the callbacks if this was the last work.
     */
    @Override
    public final void try__2(goto_ goto_holder) {
        View view = goto_holder.itemView;
        view.animate().cancel();
        for (int size = this.pendingMoves.size() - 1; size >= 0; size--) {
            if (((MoveInfo) this.pendingMoves.get(size)).holder == goto_holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                new__2(goto_holder);
                this.pendingMoves.remove(size);
            }
        }
        removeFromChangeList(this.pendingChanges, goto_holder);
        if (this.pendingAdditions.remove(goto_holder)) {
            view.setAlpha(1.0f);
            new__2(goto_holder);
        }
        if (this.pendingRemovals.remove(goto_holder)) {
            view.setAlpha(1.0f);
            new__2(goto_holder);
        }
        for (int size2 = this.changesLists.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList = (ArrayList) this.changesLists.get(size2);
            removeFromChangeList(arrayList, goto_holder);
            if (arrayList.isEmpty()) {
                this.changesLists.remove(size2);
            }
        }
        for (int size3 = this.movesLists.size() - 1; size3 >= 0; size3--) {
            ArrayList arrayList2 = (ArrayList) this.movesLists.get(size3);
            int size4 = arrayList2.size() - 1;
            while (size4 >= 0) {
                // Within each move batch only the first record for the holder is removed, after
                // which the break moves on to the next batch.
                if (((MoveInfo) arrayList2.get(size4)).holder != goto_holder) {
                    size4--;
                    continue;
                }
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                new__2(goto_holder);
                arrayList2.remove(size4);
                if (arrayList2.isEmpty()) {
                    this.movesLists.remove(size3);
                }
                break;
            }
        }
        for (int size5 = this.additionsLists.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList3 = (ArrayList) this.additionsLists.get(size5);
            if (arrayList3.remove(goto_holder)) {
                view.setAlpha(1.0f);
                new__2(goto_holder);
                if (arrayList3.isEmpty()) {
                    this.additionsLists.remove(size5);
                }
            }
        }
        // Active entries are dropped without resetting the view; its animation was already
        // cancelled at the top.
        this.activeRemovals.remove(goto_holder);
        this.activeMoves.remove(goto_holder);
        this.activeAdditions.remove(goto_holder);
        this.activeChanges.remove(goto_holder);
        runPendingAnimations();
    }
}
