/*
 * Forwards an exact alarm request straight to AlarmManager.setExact, with no checks, fallback or
 * change to the arguments.
 */
package io.sumi.griddiary;

import android.app.AlarmManager;
import android.app.PendingIntent;

public abstract class AlarmHelper {

    public static void setExact(AlarmManager alarmManager, int type, long triggerAtMillis,
                         PendingIntent operation) {
        alarmManager.setExact(type, triggerAtMillis, operation);
    }
}
