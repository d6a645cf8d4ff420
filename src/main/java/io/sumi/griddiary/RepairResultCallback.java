/*
 * Kotlin one-argument callback that reports the outcome of a data repair back to the repair
 * activity. The mode fixed at construction chooses between success handling and error handling,
 * and both paths close the progress display before doing anything else.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.data.DataRepairActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RepairResultCallback implements Function1<Object, Object> {
    public final int mode;
    public final DataRepairActivity activity;

    public RepairResultCallback(DataRepairActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DataRepairActivity activity = this.activity;
        switch (this.mode) {
            // On success it hides the progress display and then has the activity refresh its
            // stats.
            case 0:
                List list = (List) obj;
                activity.dismissProgress();
                activity.updateStats();
                return unit;
            default:
                // Any other mode treats the argument as a Throwable, and a null one makes
                // checkNotNull throw before the toast is shown.
                Throwable error = (Throwable) obj;
                activity.dismissProgress();
                Intrinsics.checkNotNull(error);
                Toasts.showMessage(activity, error.getMessage());
                return unit;
        }
    }
}
