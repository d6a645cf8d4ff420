/*
 * Handles a reminder intent by launching an IO coroutine that posts reminders, then launches a
 * second one to schedule the next.
 */
package io.sumi.griddiary.reminder

import android.app.IntentService
import android.content.Intent
import io.sumi.griddiary.ReminderScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles the reminder intent in a background coroutine.
 *
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class NotifyService : IntentService("NotifyService") {

    /**
     * Returns once the coroutine is launched, not when the reminder work finishes.
     */
    override fun onHandleIntent(intent: Intent?) {
        GlobalScope.launch(Dispatchers.IO) {
            ReminderScheduler.postReminders()

            GlobalScope.launch(Dispatchers.IO) {
                ReminderScheduler.scheduleNext()
            }
        }
    }
}
