/*
 * Turns each reminder alarm into a start of NotifyService.
 */
package io.sumi.griddiary.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the reminder alarm that ReminderScheduler.postAlarm sets, and hands it on to
 * NotifyService, which posts the reminder and sets the next alarm.
 */
class NotifyBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The incoming intent's extras are not passed on; the service gets a bare intent.
        context.startService(Intent(context, NotifyService::class.java))
    }
}
