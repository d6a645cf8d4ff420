/*
 * Error callback for sync on SyncInfoActivity: it casts its argument to Throwable, shows an error
 * sneaker built for the activity, clears the static syncInProgress flag and returns Unit.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.activity.SyncInfoActivity;

public final class SyncInfoErrorHandler implements ResultCallback {
    public final SyncInfoActivity activity;

    public SyncInfoErrorHandler(SyncInfoActivity syncInfoActivity) {
        this.activity = syncInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ProgressSneaker.colorCache.getClass();
        DialogFactory.createSneaker(this.activity).showError();
        SyncController.syncInProgress = false;
        return UnitValue.INSTANCE;
    }
}
