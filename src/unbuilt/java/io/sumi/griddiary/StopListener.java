/*
 * On cancel, finds the pin code dialog in the request's state holder, marks it cancelled, clears
 * the pending-sync flag, dismisses it and posts a cancel event on the default EventBus. With no
 * holder, cancel does nothing.
 */
package io.sumi.griddiary;

public final class StopListener extends CardSurface {
   public final PinCodeRequest outer;

   public StopListener(PinCodeRequest outer) {
      this.outer = outer;
   }

   @Override
   public final void cancel() {
      DelegatingHolder holder = this.outer.state.holder;
      if (holder != null) {
         PinCodeDialog dialog = (PinCodeDialog) holder.target;
         dialog.cancelled = true;
         ActivityLifecycleTracker.pendingSync = false;

         // A failure while dismissing is swallowed, so the cancel event is still posted.
         try {
            dialog.dismissDialog(false, false);
         } catch (Throwable ignored) {
         }

         EventBus.getDefault().post(new PinCodeCancelEvent());
      }

   }

   @Override
   public final void onDestroy() {
      DelegatingHolder holder = this.outer.state.holder;
   }

   @Override
   public final void onPause() {
      DelegatingHolder holder = this.outer.state.holder;
      if (holder != null) {
         holder.getClass();
      }

   }
}
