package io.sumi.griddiary

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import io.sumi.griddiary.database.entity.Reminder
import io.sumi.griddiary.reminder.NotifyBroadcast
import io.sumi.griddiary.reminder.ReminderWorker
import io.sumi.griddiary2.R
import java.io.File
import java.sql.Time
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object ReminderScheduler {

    // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE above API 30 (the app's pending-intent flags)
    private val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or (if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE else 0)

    @JvmStatic
    fun defaultTime(): Time {
        val parser = Gson()
        val preference: Preference<String> = StringPreference("diary.reminder.default.time", 0)
        // A stored time that cannot be read falls back to the default
        val time = try {
            (preference.read() as String?)?.let { parser.fromJson(it, Time::class.java) }
        } catch (e: Throwable) {
            null
        }
        // Without a readable stored time the default reminder fires at 08:00:00, from the
        // deprecated hour, minute and second constructor.
        return time ?: Time(8, 0, 0)
    }

    @JvmStatic
    fun nextDateTime(reminder: Reminder): DateTime {
        // Set on the day's local clock (UTC, which no daylight-saving change skips), then put in
        // the zone: a time that the clocks skip falls just after the change.
        val zone = DateTimeZone.getDefault()
        return DateTime().withZoneRetainFields(DateTimeZone.UTC)
            .withHourOfDay(reminder.time.hours)
            .withMinuteOfHour(reminder.time.minutes)
            .withSecondOfMinute(0)
            .let { r -> if (!r.withZoneRetainFields(zone).isAfterNow) r.plusDays(1) else r }
            .withZoneRetainFields(zone)
    }

    @JvmStatic
    suspend fun getBestReminder() = collectReminders(false).minByOrNull {
        nextDateTime(it).millis
    }

    @JvmStatic
    fun postAlarm(moment: DateTime) {
        val intent = Intent(GridDiaryApp.instance, NotifyBroadcast::class.java)
        val broadcast = PendingIntent.getBroadcast(GridDiaryApp.instance, 0, intent, PENDING_FLAGS)
        val alarmManager = GridDiaryApp.instance.getSystemService("alarm") as AlarmManager
        // An exact wall-clock alarm. Request code 0 means
        // each call replaces the previous pending alarm.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, moment.millis, broadcast)
    }

    @JvmStatic
    fun defaultReminder(): Reminder {
        val p = StringPreference("diary.reminder.default.updated", 0).read() as String?
        val lastUpdateMoment = p?.let { DateTime(it) }
            ?: DateTime().let { r -> r.withMillis(r.chronology.days().add(r.millis, -1)).plusDays(-1) }
        return Reminder(
            -1, GridDiaryApp.instance.getString(R.string.reminder_message),
            defaultTime(), null,
            lastUpdateMoment
        )
    }

    suspend fun collectReminders(skipIfWritten: Boolean) = arrayListOf<Reminder>().apply {
        if (FlagPreference("diary.reminder.default.enabled", 0).readOr(false) as Boolean) {
            // Notes in today's slot make the default reminder unnecessary when skipping is asked for
            val written = try {
                EntryQueryBuilder(GridDiaryApp.instance.database)
                    .buildSlotQuery(DateRangeHelper.dayRange(DateTime()), null).run().count > 0
            } catch (e: Throwable) {
                false
            }
            if (!(written && skipIfWritten)) {
                add(defaultReminder())
            }
        }
        // Stored reminders are added whatever the written check gives, but only those marked
        // enabled.
        addAll(GridDiaryApp.instance.roomDatabase.registry().find().filter { it.enabled })
    }

    suspend fun postReminders() {
        collectReminders(true).forEach { reminder ->
            // On the local clock, as nextDateTime sets it, then in the zone.
            val zone = DateTimeZone.getDefault()
            val localStart = DateTime().withZoneRetainFields(DateTimeZone.UTC).withHourOfDay(0).withMinuteOfHour(0)
            val dayStart = localStart.withZoneRetainFields(zone)
            val today = localStart.withHourOfDay(reminder.time.hours).withMinuteOfHour(reminder.time.minutes).let { r ->
                r.withSecondOfMinute(0)
            }.let { r ->
                r.withMillisOfSecond(0)
            }.withZoneRetainFields(zone)
            // Post at most once a day, and only once the reminder time is near
            if (Debug.isEnabled && reminder.lastUpdateMoment.isBefore(dayStart)) {
                // The reminder is skipped until the current time plus five units reaches today's
                // reminder time.
                if (DateTime().plusMinutes(5).millis <= today.millis) return@forEach

                val path = reminder.photoPath
                val soundUri: Uri? = if (path != null) {
                    // Paths under /data/ are local files. Anything else is parsed as a URI string.
                    if (path.startsWith("/data/", false)) Uri.fromFile(File(path)) else Uri.parse(path)
                } else {
                    null
                }

                val id = reminder.id
                val title = reminder.title

                val contentIntent = PendingIntent.getActivity(
                    GridDiaryApp.instance, 1,
                    Intent(GridDiaryApp.instance, MainActivity::class.java), PENDING_FLAGS
                )

                val builder = NotificationCompat.Builder(GridDiaryApp.instance, "grid_diary_reminder")
                builder.setSmallIcon(R.drawable.ic_logo_start)
                builder.setLargeIcon(Toasts.largeIcon(GridDiaryApp.instance))
                builder.setContentTitle(
                    GridDiaryApp.instance.getString(R.string.reminder_title))
                builder.setContentText(title)
                builder.setContentIntent(contentIntent)
                builder.setAutoCancel(true)
                builder.setWhen(today.millis)
                builder.setCategory("reminder")
                // DEFAULT_ALL turns on all default sound, vibration and light behaviour, which
                // also sets the light-flag bit.
                builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)

                CoroutineScope(Dispatchers.Main).launch {
                    DefaultAction().showReminderAction(soundUri, builder, id)
                }

                // Recording the post time stops a second post on the same day, because the
                // day-start check above fails afterward.
                if (reminder.id != -1) {
                    reminder.lastUpdateMoment = DateTime()
                    GridDiaryApp.instance.roomDatabase
                        .registry().update(reminder)
                } else {
                    val preference: Preference<String> = StringPreference("diary.reminder.default.updated", 0)
                    preference.write(DateTime().toString())
                }
            }
        }
    }

    /**
     * Sets the alarm for the next reminder due; with no reminder on, the pending alarm is
     * cancelled.
     */
    @JvmStatic
    suspend fun scheduleNext() {
        val best = getBestReminder()
        if (best != null) {
            postAlarm(nextDateTime(best))
        } else {
            val intent = Intent(GridDiaryApp.instance, NotifyBroadcast::class.java)
            val alarmManager = GridDiaryApp.instance.getSystemService("alarm") as AlarmManager
            alarmManager.cancel(PendingIntent.getBroadcast(GridDiaryApp.instance, 0, intent, PENDING_FLAGS))
        }
    }

    /** One run of the reminder work: posts the reminders due, then sets the next alarm. */
    @JvmStatic
    suspend fun tick() {
        postReminders()
        scheduleNext()
    }

    /** Runs the reminder work (ReminderWorker) once at [date]; the message goes with it. */
    fun scheduleReminder(date: DateTime, message: String) {
        val request = OneTimeWorkRequest.Builder(ReminderWorker::class.java)
            .setInitialDelay(maxOf(0L, date.millis - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
            .setInputData(Data.Builder().putString("message", message).build())
            .build()
        WorkManager.getInstance(GridDiaryApp.instance).enqueueUniqueWork("reminder", ExistingWorkPolicy.REPLACE, request)
    }
}
