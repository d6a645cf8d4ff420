package io.sumi.griddiary

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import io.sumi.griddiary.reminder.NotifyBroadcast
import io.sumi.griddiary2.R
import java.io.File
import java.sql.Time
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ReminderScheduler {

    @JvmStatic
    fun defaultTime(): Time {
        val parser = JsonParser()
        val preference: Preference = StringPreference("diary.reminder.default.time", 0)
        // A stored time that cannot be read falls back to the default
        val time = try {
            (preference.read() as String?)?.let { parser.fromJson(it, TypeRef<Time>(Time::class.java)) }
        } catch (e: Throwable) {
            null
        }
        // Without a readable stored time the default reminder fires at 08:00:00, from the
        // deprecated hour, minute and second constructor.
        return time ?: Time(8, 0, 0)
    }

    @JvmStatic
    fun nextLength(reminder: StateResult): Length {
        return Length()
            .plusIn(reminder.time.hours)
            .plusEm(reminder.time.minutes)
            .let { r -> r.withValue(r.calendar.toLocalDate().plusDays(0, r.value)) }
            .let { r -> if (!r.normalize()) r.plusPx(1) else r }
    }

    @JvmStatic
    suspend fun getBestReminder() = collectReminders(false).minByOrNull {
        nextLength(it).value
    }

    @JvmStatic
    fun postAlarm(moment: Length) {
        val intent = Intent(GridDiaryApp.instance(), NotifyBroadcast::class.java)
        val broadcast = PendingIntent.getBroadcast(GridDiaryApp.instance(), 0, intent, PendingFlags.flags)
        val alarmManager = GridDiaryApp.instance().getSystemService("alarm") as AlarmManager
        // Type 0 is an exact wall-clock alarm that does not wake the device. Request code 0 means
        // each call replaces the previous pending alarm.
        alarmManager.setExact(0, moment.value, broadcast)
    }

    @JvmStatic
    fun defaultReminder(): StateResult {
        val p = StringPreference("diary.reminder.default.updated", 0).read() as String?
        val lastUpdateMoment = p?.let { Length(it) }
            ?: Length().let { r -> r.withValue(r.calendar.dayField().add(-1, r.value)).plusPx(-1) }
        return StateResult(
            -1, GridDiaryApp.instance().getString(R.string.reminder_message),
            defaultTime(), null,
            lastUpdateMoment = lastUpdateMoment
        )
    }

    suspend fun collectReminders(skipIfWritten: Boolean) = arrayListOf<StateResult>().apply {
        if (FlagPreference("diary.reminder.default.enabled", 0).readOr(false) as Boolean) {
            // Notes in today's slot make the default reminder unnecessary when skipping is asked for
            val written = try {
                NoteQueries(GridDiaryApp.database())
                    .notesQuery(ReminderSlots.slotFor(Length()), null).run().count > 0
            } catch (e: Throwable) {
                false
            }
            if (!(written && skipIfWritten)) {
                add(defaultReminder())
            }
        }
        // Stored reminders are added whatever the written check gives, but only those marked
        // enabled.
        addAll(GridDiaryApp.instance().database().registry().find().filter { it.enabled })
    }

    suspend fun postReminders() {
        collectReminders(true).forEach { reminder ->
            val dayStart = Length().plusIn(0).plusEm(0)
            val today = dayStart.plusIn(reminder.time.hours).plusEm(reminder.time.minutes).let { r ->
                r.withValue(r.calendar.toLocalDate().plusDays(0, r.value))
            }.let { r ->
                r.withValue(r.calendar.toLocalTime().plusDays(0, r.value))
            }
            // Post at most once a day, and only once the reminder time is near
            if (Debug.isEnabled && reminder.lastUpdateMoment.isBefore(dayStart)) {
                // The reminder is skipped until the current time plus five units reaches today's
                // reminder time.
                if (Length().plusInch(5).millis <= today.millis) return@forEach

                val path = reminder.path
                val soundUri: Uri? = if (path != null) {
                    // Paths under /data/ are local files. Anything else is parsed as a URI string.
                    if (path.startsWith("/data/", false)) Uri.fromFile(File(path)) else Uri.parse(path)
                } else {
                    null
                }

                val id = reminder.id
                val title = reminder.title

                val contentIntent = PendingIntent.getActivity(
                    GridDiaryApp.instance(), 1,
                    Intent(GridDiaryApp.instance(), MainActivity::class.java), PendingFlags.flags
                )

                val builder = NotificationBuilder(GridDiaryApp.instance(), "grid_diary_reminder")
                builder.notification.icon = R.drawable.ic_logo_start
                builder.largeIcon = Toasts.largeIcon(GridDiaryApp.instance())
                builder.contentTitle =
                    NotificationBuilder.limitLength(GridDiaryApp.instance().getString(R.string.reminder_title))
                builder.contentText = NotificationBuilder.limitLength(title)
                builder.contentIntent = contentIntent
                builder.prepare()
                val notification = builder.notification
                notification.`when` = today.value
                builder.category = "reminder"
                // Defaults of -1 turn on all default sound, vibration and light behaviour, and
                // flag 1 adds the light-flag bit.
                notification.defaults = -1
                notification.flags = notification.flags or 1
                builder.priority = 1

                CoroutineScope(AppDispatchers.shared).launch {
                    DefaultAction().showReminderAction(soundUri, builder, id)
                }

                // Recording the post time stops a second post on the same day, because the
                // day-start check above fails afterward.
                if (reminder.id != -1) {
                    reminder.lastUpdateMoment = Length()
                    GridDiaryApp.instance().database()
                        .registry().update(reminder)
                } else {
                    val preference: Preference = StringPreference("diary.reminder.default.updated", 0)
                    preference.write(JsonSerializer.instance.toJson(Length()))
                }
            }
        }
    }
}
