package io.sumi.griddiary.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.sumi.griddiary.DiaryDate;
import io.sumi.griddiary.Intrinsics;
import io.sumi.griddiary.ReminderTimer;

/**
 * Receives a reminder broadcast carrying "time" and "message" extras and hands them to
 * ReminderTimer to schedule the next reminder.
 */
public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        String text = "NotificationReceiver";
        Intrinsics.checkNotNullParameter(text, "text");
        String tag = "LogWrapper";
        Intrinsics.checkNotNullParameter(tag, "tag");

        Intrinsics.checkNotNullParameter("NotificationReceiver", "text");

        ReminderTimer reminderTimer = ReminderTimer.INSTANCE;
        Intrinsics.checkNotNullParameter(intent, "data");
        // The "time" extra is passed to DiaryDate as is, even when it is absent.
        DiaryDate date = new DiaryDate(intent.getStringExtra("time"));
        String message = intent.getStringExtra("message");
        // A missing message extra becomes an empty string, so scheduleReminder never gets a null
        // text.
        if (message == null) {
            message = "";
        }
        reminderTimer.scheduleReminder(date, message, 0, null);

    }
}
