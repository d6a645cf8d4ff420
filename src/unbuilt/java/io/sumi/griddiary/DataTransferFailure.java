/*
 * Runnable that reports a failed data export or import on a DataSnapshotsActivity. It clears the
 * activity's busy flag, dismisses the progress sneaker, and shows an error naming the throwable.
 * The two branches differ only in the message string.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataSnapshotsActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class DataTransferFailure implements Runnable {
    public final DataSnapshotsActivity activity;
    public final Throwable error;
    /**
     * Zero selects the export-failure message; any other value selects the import-failure message.
     */
    public final int kind;
    public final ProgressSneaker sneaker;

    public DataTransferFailure(DataSnapshotsActivity dataSnapshotsActivity, ProgressSneaker progressSneaker, Throwable error, int kind) {
        this.kind = kind;
        this.activity = dataSnapshotsActivity;
        this.sneaker = progressSneaker;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DataSnapshotsActivity exportActivity = this.activity;
                // These null checks throw before any state changes, so a missing captured value
                // leaves busy untouched.
                Intrinsics.checkNotNullParameter(exportActivity, "this$0");
                ProgressSneaker exportSneaker = this.sneaker;
                Intrinsics.checkNotNullParameter(exportSneaker, "$sneaker");
                Throwable exportError = this.error;
                Intrinsics.checkNotNullParameter(exportError, "$error");
                // busy is cleared before the sneaker is dismissed and the error is shown.
                exportActivity.busy = false;
                exportSneaker.dismiss();
                Toasts.showError(exportActivity, R.string.data_export_fail, exportError);
                return;
            default:
                DataSnapshotsActivity importActivity = this.activity;
                Intrinsics.checkNotNullParameter(importActivity, "this$0");
                ProgressSneaker importSneaker = this.sneaker;
                Intrinsics.checkNotNullParameter(importSneaker, "$sneaker");
                Throwable importError = this.error;
                Intrinsics.checkNotNullParameter(importError, "$error");
                importActivity.busy = false;
                importSneaker.dismiss();
                Toasts.showError(importActivity, R.string.data_import_fail, importError);
                return;
        }
    }
}
