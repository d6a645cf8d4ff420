/*
 * Click handler for a DataRepairAlertSheet whose action depends on mode. Mode 0 only dismisses the
 * sheet. Any other mode first has the sheet's listener call confirmRepair(false), then dismisses.
 * Both paths end by passing the stored view, not the clicked one, to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.activity.data.DataRepairActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RepairClickListener2 implements View.OnClickListener {
    public final View view;
    public final DataRepairAlertSheet controller;
    public final int mode;
    public RepairClickListener2(View view, DataRepairAlertSheet controller, int mode) {
        this.mode = mode;
        this.view = view;
        this.controller = controller;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNull(view);
                this.controller.dismiss();
                UiUtils.trackRandomView(this.view);
            }
            break;
            default:
                Intrinsics.checkNotNull(view);
                DataRepairAlertSheet controller = this.controller;
                RepairCallbacks listener = controller.listener;
                if (listener != null) {
                    // The listener must be a DataRepairActivity, or the cast throws
                    // ClassCastException. A null listener skips the call but still dismisses.
                    DataRepairActivity activity = (DataRepairActivity) listener;
                    activity.confirmRepair(false);
                }
                controller.dismiss();
                UiUtils.trackRandomView(this.view);
        }
    }
}
