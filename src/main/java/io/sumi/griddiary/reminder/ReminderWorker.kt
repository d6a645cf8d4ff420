package io.sumi.griddiary.reminder

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import io.sumi.griddiary.ReminderScheduler

/**
 * WorkManager constructs this worker with this signature; ReminderScheduler.tick() does the work on
 * each run.
 */
class ReminderWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        ReminderScheduler.tick()
        // Success is reported unconditionally, so WorkManager never retries a run.
        return Result.success()
    }
}
