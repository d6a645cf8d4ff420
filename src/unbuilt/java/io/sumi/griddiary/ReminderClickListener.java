/*
 * Handles two buttons on the reminder time picker sheet, chosen by actionId. Action 0 only closes
 * the sheet. Any other id saves the picked time and then closes the sheet. When the sheet has no
 * default hour, the time is stored as JSON under the default-time preference and the listener is
 * told to reload. Otherwise a SaveReminderJob is launched on the background dispatcher.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.activity.pref.ReminderSettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderClickListener implements View.OnClickListener {
    public final int actionId;
    public final PickerSheetFragment owner;

    public ReminderClickListener(PickerSheetFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                PickerSheetFragment this_run = this.owner;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                this_run.dismiss();
                return;
            default:
                PickerSheetFragment this_run2 = this.owner;
                Intrinsics.checkNotNullParameter(this_run2, "this$0");
                // A default hour of -1 marks editing the default reminder time rather than one
                // reminder.
                if (this_run2.getDefaultHour() == -1) {
                    JsonParser jsonParser = new JsonParser();
                    new PreferenceStore3("diary.reminder.default.time", 0).setValueAsync(jsonParser.toJson(this_run2.getPickedTime()));
                    Listener listener = this_run2.listener;
                    // The reload happens only when a listener is set, and that listener must be a
                    // ReminderSettingActivity or the cast throws.
                    if (listener != null) {
                        ((ReminderSettingActivity) listener).reloadReminders();
                    }
                } else {
                    // The save runs in the background, so the sheet is dismissed before the job
                    // finishes.
                    CoroutineLauncher.launch(ScopeFactory.scopeOf(AppDispatchers.background), null, null, new SaveReminderJob(this_run2, null), 3);
                }
                this_run2.dismiss();
                return;
        }
    }
}
