/*
 * Sends backup outcome callbacks to one of two consumers, chosen by the mode set at construction.
 * In mode 0, target is a DataBackupActivity and payload is an EntrySheetBinding, and each event
 * becomes a task run on the activity's UI thread. In any other mode, target and payload are two
 * MutableState holders that receive the status and the error, and analytics events are logged. The
 * casts in each branch need the constructor arguments to match the mode.
 */
package io.sumi.griddiary;

import android.app.Activity;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.data.DataBackupActivity;

// Mode 0 reports to a DataBackupActivity; any other mode updates the migration state.
public final class BackupCallback implements ErrorCallback {
    public final int mode;
    public final Object target;
    public final Object payload;

    public BackupCallback(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    private final void noOp(int width, int height) {}

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                {
                    // The error and binding go to task type 3 through runOnUiThread, which runs
                    // the task at once when already on the UI thread and posts it otherwise.
                    Checks.checkParameterNotNull(error, "error");
                    Activity activity = (DataBackupActivity) this.target;
                    EntrySheetBinding binding = (EntrySheetBinding) this.payload;
                    activity.runOnUiThread(new IndexedTask(3, activity, error, binding));
                    return;
                }
            default:
                {
                    Checks.checkParameterNotNull(error, "error");
                    // On failure the first holder becomes FAIL and the second holds the Throwable.
                    // The failure is then reported both as an event and as an exception.
                    MigrationStatus status = MigrationStatus.FAIL;
                    ((MutableState) this.target).setValue(status);
                    ((MutableState) this.payload).setValue(error);
                    Analytics analytics = Analytics.INSTANCE;
                    analytics.logEvent("migration_backup_fail");
                    analytics.logException(error);
                    return;
                }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        switch (this.mode) {
            case 0:
                {
                    int state = DataBackupActivity.backupState;
                    DataBackupActivity activity = (DataBackupActivity) this.target;
                    // getClass() throws NullPointerException when target is null, before any task
                    // is scheduled.
                    activity.getClass();
                    activity.runOnUiThread(new DeferredCallTask(activity, width, height));
                    return;
                }
            // Size changes are ignored outside mode 0.
            default:
                return;
        }
    }

    @Override
    public final void onComplete() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                {
                    Activity activity = (DataBackupActivity) target;
                    EntrySheetBinding binding = (EntrySheetBinding) this.payload;
                    activity.runOnUiThread(new IndexedPairTask(4, activity, binding));
                    return;
                }
            default:
                {
                    // The status is set to SUCCESS before any logging, so the state update stands
                    // even if a logging call throws.
                    MigrationStatus status = MigrationStatus.SUCCESS;
                    ((MutableState) target).setValue(status);
                    Database database = GridDiaryApp.database;
                    AppContext.get();
                    try {
                        Intercom.Companion.client().logEvent("migration_backup_end");
                        FirebaseAnalytics.getInstance(AppContext.get()).if__2(null, "migration_backup_end");
                        RecordHeader.getInstance().track("migration_backup_end", null);
                    } catch (Throwable e) {}
                    return;
                }
        }
    }
}
