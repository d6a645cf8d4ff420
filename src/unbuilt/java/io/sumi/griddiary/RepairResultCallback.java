package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataRepairActivity;

import java.util.List;

/**
 * Receives the outcome of a repair step; mode 0 handles a success list and any other mode a
 * Throwable.
 */
public final class RepairResultCallback implements Element2 {
    public final int mode;
    public final DataRepairActivity activity;

    public RepairResultCallback(DataRepairActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        DataRepairActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                int repairMode = DataRepairActivity.REPAIR_NONE;
                // The progress indicator is closed before repair continues, so it is not left
                // showing.
                activity.dismissProgress();
                activity.continueRepair();
                return unit;
            default:
                Throwable error = (Throwable) obj;
                int repairMode2 = DataRepairActivity.REPAIR_NONE;
                activity.dismissProgress();
                // A null error throws here, after the progress has already been dismissed.
                Checks.checkNotNull(error);
                Toasts.showError(activity, error);
                return unit;
        }
    }
}
