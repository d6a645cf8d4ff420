/*
 * Runs the last UI step for a DataBackupActivity and picks one of two endings by the kind given at
 * construction. Both endings first dismiss the activity's progress display. Kind 0 then shows a
 * bottom-sheet alert with the import-success message and a done button. Every other kind passes
 * the context to the activity's static result-dialog helper.
 */
package io.sumi.griddiary;

import android.content.Intent;

import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.fragment.bottomsheet.ButtonAlertFragment;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class DataBackupRunnable implements Runnable {
    public final DataBackupActivity activity;
    public final int kind;
    public final DataBackupActivity context;

    public DataBackupRunnable(DataBackupActivity activity, DataBackupActivity context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 checks both captured activities for null first, so a missing reference
                // throws before any dialog work starts.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                this.activity.dismissProgress();
                ButtonAlertFragment mt = ButtonAlertFragment.Companion.newInstance("action.main", null, this.context.getString(R.string.data_import_success), this.context.getString(R.string.button_done), null, null);
                Intent intent = this.activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                mt.show(this.activity.getSupportFragmentManager(), mt.getTag());
                return;
            default:
                this.activity.dismissProgress();
                DataBackupActivity.showResultDialog(this.context, null, null, 3);
                return;
        }
    }
}
