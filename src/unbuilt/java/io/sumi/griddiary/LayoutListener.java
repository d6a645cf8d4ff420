/*
 * A one-shot global-layout callback that holds an owner, the view it observes and a map of pending
 * entries. When it fires, it hands that map back to owner.applyPending, but only while the owner
 * still has pending state.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.LinkedHashMap;

/**
 * Waits for the next layout pass of the view, then applies the pending entries once.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final PendingLayout owner;
   public final View view;
   public final LinkedHashMap pending;

   public LayoutListener(PendingLayout owner, View view, LinkedHashMap pending) {
      this.owner = owner;
      this.view = view;
      this.pending = pending;
   }

   @Override
   public final void onGlobalLayout() {
      // The listener removes itself first, so it runs at most once even when the early return
      // below is taken.
      this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      PendingLayout owner = this.owner;
      // If the owner's pendingState was cleared before this layout pass, the entries are dropped
      // and nothing is applied.
      if (owner.pendingState == null) {
         return;
      }

      ((ViewGroup) owner.anchorView.getParent()).requestLayout();
      // The anchor view's parent is cast to ViewGroup and asked for a new layout before the
      // pending entries are applied.
      owner.applyPending(this.pending);
   }
}
