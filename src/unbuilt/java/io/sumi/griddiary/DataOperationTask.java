/*
 * Runs once an export or import on DataSnapshotsActivity has finished. It clears the activity's
 * busy flag, stops the progress sneaker and shows a success toast. The int given to the
 * constructor picks only which message is shown, since both branches do the same work.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataSnapshotsActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class DataOperationTask implements Runnable {
    public final int kind;
    public final DataSnapshotsActivity activity;
    public final ProgressSneaker sneaker;

    public DataOperationTask(DataSnapshotsActivity activity, ProgressSneaker progressSneaker, int i) {
        // The kind is fixed at construction, so a given instance always reports the same outcome
        // each time it runs.
        this.kind = i;
        this.activity = activity;
        this.sneaker = progressSneaker;
    }

    @Override
    public final void run() {
        // kind 0 reports a finished export, any other value a finished import
        switch (this.kind) {
            case 0:
                DataSnapshotsActivity activity = this.activity;
                // These checks throw before any state changes if the captured activity or sneaker
                // is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProgressSneaker sneaker = this.sneaker;
                Intrinsics.checkNotNullParameter(sneaker, "$sneaker");
                activity.busy = false;
                sneaker.stop();
                Toasts.show(R.string.data_export_success, activity);
                return;
            default:
                DataSnapshotsActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ProgressSneaker sneaker2 = this.sneaker;
                Intrinsics.checkNotNullParameter(sneaker2, "$sneaker");
                activity2.busy = false;
                sneaker2.stop();
                Toasts.show(R.string.data_import_success, activity2);
                return;
        }
    }
}
