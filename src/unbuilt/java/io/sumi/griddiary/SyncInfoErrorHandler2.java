/*
 * Callback for SyncInfoActivity that takes a Throwable. Both modes clear
 * SyncController.syncInProgress, check ProgressSneaker.colorCache and refresh the activity's
 * dialog, then return UnitValue.INSTANCE. They differ only in order: mode 0 clears the flag first,
 * and every other mode clears it last.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.activity.SyncInfoActivity;

public final class SyncInfoErrorHandler2 implements Element2 {
   public final int mode;
   public final SyncInfoActivity activity;

   public SyncInfoErrorHandler2(SyncInfoActivity syncInfoActivity, int i) {
      this.mode = i;
      this.activity = syncInfoActivity;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (mode) {
         case 0: {
            Throwable throwable = (Throwable)p0;
            // Cleared before the refresh, so anything the refresh reads already sees false.
            SyncController.syncInProgress = false;
            // getClass throws NullPointerException if colorCache is null, so the refresh is never
            // reached then.
            ProgressSneaker.colorCache.getClass();
            DialogFactory.forContext(this.activity).refresh();
            return UnitValue.INSTANCE;
         }
         default: {
            Throwable throwable = (Throwable)p0;
            ProgressSneaker.colorCache.getClass();
            DialogFactory.forContext(this.activity).refresh();
            SyncController.syncInProgress = false;
            return UnitValue.INSTANCE;
         }
      }
   }
}
