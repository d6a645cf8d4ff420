/*
 * Forwards both outcomes of a ResultListener directly to the DataBackupActivity it was built with,
 * which handles the feedback.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataBackupActivity;

/** Ends the import of a shared snapshot: reports success or failure on the import screen. */
public final class SnapshotRestoreCallback implements ResultListener {
    public final DataBackupActivity activity;

    public SnapshotRestoreCallback(DataBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // The error is passed on unchanged; it is not retried or wrapped here.
        activity.onError(error);
    }
}
