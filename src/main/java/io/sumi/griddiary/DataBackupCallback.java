/*
 * Passes the outcome of an operation to a DataBackupActivity. Errors go to the activity's result
 * dialog. Completion posts a runnable to the activity's UI thread. Size-change reports are
 * ignored.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataBackupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DataBackupCallback implements CompletionListener3 {
    public final DataBackupActivity activity;

    public DataBackupCallback(DataBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DataBackupActivity.showResultDialog(this.activity, null, error, 1);
    }

    @Override
    public void onComplete() {
        int i = DataBackupActivity.currentMode;
        DataBackupActivity dataBackupActivity = this.activity;
        dataBackupActivity.getClass();
        // runOnUiThread runs the runnable at once when already on the UI thread and queues it
        // there otherwise, so onComplete works from any calling thread.
        dataBackupActivity.runOnUiThread(new DataBackupRunnable(dataBackupActivity, dataBackupActivity, 0));
    }

    @Override
    public void onSizeChanged(int reason, int extra) {
        // do nothing
    }
}
