/*
 * Runs one of two jobs on a RecyclerView, chosen by kind at construction. Kind 0 acts only when d
 * is set and no layout is pending: depending on b and g it requests a layout, sets f, or calls
 * while__2. Any other kind starts the pending batches of the view's FadeItemAnimator: removals
 * fade out at once, moves and changes follow after removeDuration when removals exist, additions
 * wait for removals plus the longer of the move and change durations, and T is cleared at the end.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int kind;

    public RecyclerRunnable(RecyclerView recyclerView, int i) {
        this.kind = i;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
                if (recyclerView.d && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.b) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.g) {
                        recyclerView.f = true;
                    } else {
                        recyclerView.while__2();
                    }
                }
                return;
            default:
                // With no item animator the batches are skipped but T is still cleared below.
                androidx.recyclerview.widget.try_ itemAnimator = recyclerView.v;
                if (itemAnimator != null) {
                    // The animator must be a FadeItemAnimator; any other type throws
                    // ClassCastException here.
                    FadeItemAnimator fadeItemAnimator = (FadeItemAnimator) itemAnimator;
                    // Emptiness is captured before any list is cleared, because later stages use
                    // these flags to decide whether to wait for earlier ones.
                    boolean isEmpty = fadeItemAnimator.pendingRemovals.isEmpty();
                    boolean isEmpty2 = fadeItemAnimator.pendingMoves.isEmpty();
                    boolean isEmpty3 = fadeItemAnimator.pendingChanges.isEmpty();
                    boolean isEmpty4 = fadeItemAnimator.pendingAdditions.isEmpty();
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        // Each removal is recorded in activeRemovals before its fade to alpha 0
                        // over removeDuration starts; the listener receives the animator, the
                        // entry and its view.
                        for (Object pending : fadeItemAnimator.pendingRemovals) {
                            androidx.recyclerview.widget.goto_ viewHolder = (androidx.recyclerview.widget.goto_) pending;
                            View view = viewHolder.itemView;
                            ViewPropertyAnimator animator = view.animate();
                            fadeItemAnimator.activeRemovals.add(viewHolder);
                            animator.setDuration(fadeItemAnimator.removeDuration).alpha(0.0f).setListener(new RecyclerAnimatorEndListener(fadeItemAnimator, viewHolder, animator, view)).start();
                        }
                        // Cleared only after the loop, since clearing during iteration would fail
                        // with ConcurrentModificationException.
                        fadeItemAnimator.pendingRemovals.clear();
                        if (!isEmpty2) {
                            // Moves are copied into a new list kept in movesLists, so pendingMoves
                            // can be cleared and refilled while this batch waits.
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.addAll(fadeItemAnimator.pendingMoves);
                            fadeItemAnimator.movesLists.add(arrayList2);
                            fadeItemAnimator.pendingMoves.clear();
                            ChangeRunnable changeRunnable = new ChangeRunnable(fadeItemAnimator, arrayList2, 0);
                            if (isEmpty) {
                                changeRunnable.run();
                            } else {
                                // The delayed run is posted on the first move's holder view, which
                                // needs at least one entry; isEmpty2 being false guarantees that.
                                View itemView = ((MoveInfo) arrayList2.get(0)).holder.itemView;
                                // reading the field makes sure its class is initialised
                                WeakHashMap weakViews = ViewSupport.weakViews;
                                itemView.postOnAnimationDelayed(changeRunnable, fadeItemAnimator.removeDuration);
                            }
                        }
                        if (!isEmpty3) {
                            ArrayList arrayList3 = new ArrayList();
                            arrayList3.addAll(fadeItemAnimator.pendingChanges);
                            fadeItemAnimator.changesLists.add(arrayList3);
                            fadeItemAnimator.pendingChanges.clear();
                            ContainerHolder containerHolder = new ContainerHolder(fadeItemAnimator, arrayList3, false, 5);
                            if (isEmpty) {
                                containerHolder.run();
                            } else {
                                // Changes wait only for removals, not moves, so they start
                                // alongside the moves.
                                View itemView = ((ItemChangeInfo) arrayList3.get(0)).oldHolder.itemView;
                                WeakHashMap weakViews = ViewSupport.weakViews;
                                itemView.postOnAnimationDelayed(containerHolder, fadeItemAnimator.removeDuration);
                            }
                        }
                        if (!isEmpty4) {
                            ArrayList arrayList4 = new ArrayList();
                            arrayList4.addAll(fadeItemAnimator.pendingAdditions);
                            fadeItemAnimator.additionsLists.add(arrayList4);
                            fadeItemAnimator.pendingAdditions.clear();
                            ChangeRunnable changeRunnable2 = new ChangeRunnable(fadeItemAnimator, arrayList4, 1);
                            // Additions start immediately only when no removal, move or change is
                            // pending.
                            if (isEmpty && isEmpty2 && isEmpty3) {
                                changeRunnable2.run();
                            } else {
                                // Worked example: with removeDuration 120, moveDuration 250 and no
                                // changes, additions are posted after 120 + max(250, 0) = 370 ms.
                                long changeDelay = 0;
                                long removeDelay = isEmpty ? 0 : fadeItemAnimator.removeDuration;
                                long moveDelay = isEmpty2 ? 0 : fadeItemAnimator.moveDuration;
                                if (!isEmpty3) {
                                    changeDelay = fadeItemAnimator.changeDuration;
                                }
                                View itemView = ((androidx.recyclerview.widget.goto_) arrayList4.get(0)).itemView;
                                WeakHashMap weakViews = ViewSupport.weakViews;
                                itemView.postOnAnimationDelayed(changeRunnable2, removeDelay + Math.max(moveDelay, changeDelay));
                            }
                        }
                    }
                }
                // Reached for every non-zero kind, including when there is no animator or nothing
                // was pending.
                recyclerView.T = false;
                return;
        }
    }
}
