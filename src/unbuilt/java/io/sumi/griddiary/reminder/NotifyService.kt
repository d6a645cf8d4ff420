package io.sumi.griddiary.reminder

import android.app.IntentService
import android.content.Intent
import io.sumi.griddiary.CoroutineDispatchers
import io.sumi.griddiary.CoroutineScopes
import io.sumi.griddiary.ReminderNotifier
import kotlinx.coroutines.launch

/**
 * Handles the reminder intent in a background coroutine.
 *
 */
class NotifyService : IntentService("NotifyService") {

    override fun onHandleIntent(intent: Intent?) {
        // The coroutine outlives this call, so the service may finish before the notification is
        // sent.
        CoroutineScopes.global.launch(CoroutineDispatchers.background) {
            ReminderNotifier.sendNotification()

            // Scheduling is launched only after sending returns, so the next reminder is never set
            // before the current one goes out.
            CoroutineScopes.global.launch(CoroutineDispatchers.background) {
                ReminderNotifier.scheduleNext()
            }
        }
    }
}
