package io.sumi.griddiary.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ReminderScheduler;

import org.joda.time.DateTime;

/**
 * Receives a reminder broadcast carrying "time" and "message" extras and hands them to
 * ReminderScheduler to schedule the next reminder.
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

        ReminderScheduler reminderTimer = ReminderScheduler.INSTANCE;
        Intrinsics.checkNotNullParameter(intent, "data");
        // The "time" extra is passed to DateTime as is, even when it is absent (then it is now).
        DateTime date = new DateTime(intent.getStringExtra("time"));
        String message = intent.getStringExtra("message");
        // A missing message extra becomes an empty string, so scheduleReminder never gets a null
        // text.
        if (message == null) {
            message = "";
        }
        reminderTimer.scheduleReminder(date, message);

    }
}
