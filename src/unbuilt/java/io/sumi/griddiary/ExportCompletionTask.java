/*
 * Runnable that reports the result of a data export on the given activity, choosing its branch
 * from the action fixed at construction. For action 0 it marks the export as successful and shows
 * the localized success message as a toast; for any other value it sets the activity's status view
 * to the Evernote authorisation text.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExportCompletionTask implements Runnable {
    public final int action;
    public final DataExportActivity activity;

    public ExportCompletionTask(DataExportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void run() {
        DataExportActivity activity = this.activity;
        // 0 reports a finished export, anything else asks for Evernote authorisation.
        switch (this.action) {
            case 0 : {
                // The "this$0" label names the captured outer instance in any null-check failure.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onExportSuccess();
                // The toast text is read from resources only after onExportSuccess has run, so the
                // activity's success handling comes before the message appears.
                String message = activity.getString(R.string.data_export_success);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Toasts.show(activity, message);
            }
            break;
            default: {
                // This branch skips the null check, so a null activity fails here with a plain
                // NullPointerException.
                this.activity.getStatusView().setText(R.string.data_export_evernote_account_auth);
            }
        }
    }
}
