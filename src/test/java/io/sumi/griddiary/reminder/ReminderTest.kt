/*
 * Drives the reminder feature end to end under Robolectric, with Joda's clock pinned to 10:00 on a
 * fixed day. The tests cover the settings screen, its edit sheet, the shadowed AlarmManager, the
 * hand-off from NotifyBroadcast to NotifyService and the notifications that result. Work the app
 * does off the main looper is awaited through waitFor, which idles the main looper between checks.
 * The reminder table is read and written on a separate joined thread. freeClock resets the pinned
 * clock after each test, and the time-zone test restores both default zones itself.
 */
package io.sumi.griddiary.reminder

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.sumi.griddiary.FlagPreference
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.StringPreference
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.database.entity.Reminder
import io.sumi.griddiary.fragment.bottomsheet.pref.ReminderEditFragment
import io.sumi.griddiary2.R
import java.io.File
import java.sql.Time
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * A getter, so the application instance is read on each use rather than captured when the test
     * object is built.
     */
    private val app get() = GridDiaryApp.instance
    /**
     * With the clock pinned at 10:00, reminder times after it (10:03, 11:00, 11:30) fall on this
     * day and earlier ones (9:15) on the next.
     */
    private val now = DateTime(2026, 3, 10, 10, 0)

    /**
     * Pins Joda's current time to now before each test; single tests move it further with
     * setCurrentMillisFixed.
     */
    @Before
    fun fixClock() = DateTimeUtils.setCurrentMillisFixed(now.millis)

    /**
     * Puts Joda back on the system clock after each test, including those that moved it, so no
     * pinned time leaks into other tests.
     */
    @After
    fun freeClock() = DateTimeUtils.setCurrentMillisSystem()

    /** Runs the main looper until [done] holds, while the app's background work goes on. */
    private fun <T> waitFor(done: () -> T?): T {
        // At most 200 rounds with a 20 ms sleep each, so a condition that never holds fails after
        // roughly four seconds plus idling time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Any non-null result ends the wait and a null means not yet, which is why callers
            // turn a false check into null.
            done()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when every one of the 200 rounds returned null.
        throw AssertionError("timed out")
    }

    @Test
    fun dailyReminderFiresANotificationThatOpensTheAppAndTurnsOff() {
        // The time picked in the reminder sheet is stored as JSON, as the sheet stores it.
        StringPreference("diary.reminder.default.time", 0).write(Gson().toJson(Time(10, 3, 0)))
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are clicked.
        val screen = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // Turning the daily reminder on sets the alarm for today 10:03, for NotifyBroadcast.
        screen.findViewById<SwitchCompat>(R.id.switchDefaultReminder)!!.performClick()
        val alarm = waitFor { alarms.nextScheduledAlarm }
        // The clock reads 10:00, so 10:03 is still ahead and the alarm is for today: now with its
        // minutes set to 3.
        assertEquals(now.withMinuteOfHour(3).millis, alarm.triggerAtTime)
        // The PendingIntent's saved intent is what the alarm would deliver, and it is reused below
        // to fire the broadcast by hand.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(NotifyBroadcast::class.java.name, fired.component!!.className)

        // The alarm fires at 10:03: the broadcast hands on to NotifyService, which posts the
        // reminder and sets the alarm for tomorrow.
        DateTimeUtils.setCurrentMillisFixed(alarm.triggerAtTime + 500)
        // Delivers the alarm's intent straight to a new receiver, with the clock 500 ms past the
        // trigger time.
        NotifyBroadcast().onReceive(app, fired)
        // Reads the service start the receiver requested; the test fails here if it requested
        // none.
        val service = shadowOf(app).nextStartedService
        assertEquals(NotifyService::class.java.name, service.component!!.className)
        // handleIntent runs the service's work on the test thread with the intent the receiver
        // started it with.
        Robolectric.buildIntentService(NotifyService::class.java, service).handleIntent()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val posted = waitFor { notifications.allNotifications.firstOrNull() }
        assertEquals(app.getString(R.string.reminder_message), shadowOf(posted).contentText)
        // Tapping the posted notification must start MainActivity.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)

        // The takeIf passes over today's alarm if it is still listed, so only a later trigger ends
        // the wait.
        val tomorrow = waitFor { alarms.nextScheduledAlarm?.takeIf { it.triggerAtTime > alarm.triggerAtTime } }
        // The next alarm keeps the 500 ms by which the clock was past 10:03 when the work ran:
        // firing at 10:03:00.500 gives 10:03:00.500 on the next day.
        assertEquals(now.plusDays(1).withMinuteOfHour(3).millis + 500, tomorrow.triggerAtTime)

        // Turning the reminder off cancels the alarm.
        screen.findViewById<SwitchCompat>(R.id.switchDefaultReminder)!!.performClick()
        // Turns an empty alarm list into true and anything else into null, because waitFor stops
        // only on a non-null value.
        waitFor { if (alarms.scheduledAlarms.isEmpty()) true else null }
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun dailyReminderIsSkippedOnceTodayIsWritten() {
        StringPreference("diary.reminder.default.time", 0).write(Gson().toJson(Time(10, 3, 0)))
        // The daily reminder is marked as enabled directly in preferences instead of through the
        // switch.
        FlagPreference("diary.reminder.default.enabled", 0).write(true)
        // A diary entry whose slot is the pinned day is saved before the reminder work runs.
        val today = app.database.getDocument("entry-today").createRevision()
        today.properties.putAll(mapOf("type" to "Entry", "journal" to "journal-1",
            "slot" to mapOf("year" to 2026, "month" to 3, "day" to 10)))
        today.save()

        // At 10:03 the reminder work runs: nothing is posted, and tomorrow's alarm is set.
        DateTimeUtils.setCurrentMillisFixed(now.withMinuteOfHour(3).millis)
        // The service gets a plain intent naming NotifyService, not one passed on by the
        // broadcast.
        Robolectric.buildIntentService(NotifyService::class.java, android.content.Intent(app, NotifyService::class.java)).handleIntent()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val next = waitFor { alarms.nextScheduledAlarm }
        // Even with nothing posted, the next day's 10:03 alarm is set, with no offset because the
        // clock sits exactly on 10:03.
        assertEquals(now.plusDays(1).withMinuteOfHour(3).millis, next.triggerAtTime)
        // One more idle, so that anything queued on the main looper has run before the check for
        // no notifications.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }

    @Test
    fun dailyReminderTimeIsPickedInTheReminderSheet() {
        val screen = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        // Clicking the time label opens the edit sheet for the daily reminder.
        screen.findViewById<TextView>(R.id.defaultReminderTime)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the sheet is missing or is shown more than once.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ReminderEditFragment>().single()
        // The daily reminder loads into the sheet without its title field.
        waitFor { sheet.requireView().findViewById<View>(R.id.titleEdit).takeIf { it.visibility == View.GONE } }
        val picker = sheet.requireView().findViewById<TimePicker>(R.id.timePicker)
        // The picker's hour is in 24-hour form.
        picker.hour = 7
        picker.minute = 30
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The label shows zero-padded 24-hour time, so 7:30 reads as 07:30.
        assertEquals("07:30", screen.findViewById<TextView>(R.id.defaultReminderTime)!!.text.toString())
        // The preference holds the same Gson JSON form that the first test writes, here for
        // 7:30:00.
        assertEquals(Gson().toJson(Time(7, 30, 0)), StringPreference("diary.reminder.default.time", 0).read())
    }

    @Test
    fun aReminderEditedInTheSheetIsListedAndSetAtItsNewTime() {
        // The insert runs on its own thread and is joined, so the row exists before the screen
        // first loads its list.
        thread { app.roomDatabase.registry().insert(Reminder().apply { title = "Walk"; time = Time(11, 0, 0) }) }.join()
        val screen = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for the adapter to bind the first row, which is this reminder's row since it is
        // the only one.
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        // 11:00 is after the pinned 10:00, so the first alarm is for today.
        assertEquals(now.withHourOfDay(11).millis, waitFor { alarms.nextScheduledAlarm }.triggerAtTime)

        row.findViewById<View>(R.id.contentArea).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ReminderEditFragment>().single()
        // Waits until the sheet shows the stored title, so the time below is changed only after
        // the reminder has loaded into the sheet.
        waitFor { sheet.requireView().findViewById<TextView>(R.id.titleEdit).takeIf { it.text.toString() == "Walk" } }
        sheet.requireView().findViewById<TimePicker>(R.id.timePicker).apply { hour = 9; minute = 15 }
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()

        // The list shows the new time, and the alarm is set for it (tomorrow, as 9:15 has passed).
        waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.reminderTime)?.takeIf { it.text.toString() == "09:15" } }
        // 9:15 is before 10:00, so the expected trigger is the next day at exactly 9:15:00.000.
        waitFor { alarms.nextScheduledAlarm?.takeIf { it.triggerAtTime == now.plusDays(1).withTime(9, 15, 0, 0).millis } }
    }

    @Test
    fun aReminderIsAddedOnTheScreenTurnedOffAndDeletedFromItsRow() {
        val screen = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        screen.findViewById<View>(R.id.buttonAdd)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ReminderEditFragment>().single()
        // Waits until the top title reads reminder_add before anything is typed into the sheet.
        waitFor { sheet.requireView().findViewById<TextView>(R.id.topTitle).takeIf { it.text.toString() == app.getString(R.string.reminder_add) } }
        sheet.requireView().findViewById<TextView>(R.id.titleEdit).text = "Stretch"
        sheet.requireView().findViewById<TimePicker>(R.id.timePicker).apply { hour = 11; minute = 30 }
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Stretch", row.findViewById<TextView>(R.id.reminderTitle).text.toString())
        assertEquals("11:30", row.findViewById<TextView>(R.id.reminderTime).text.toString())
        // 11:30 is ahead of 10:00, so the new reminder's alarm is for today.
        assertEquals(now.withTime(11, 30, 0, 0).millis, waitFor { alarms.nextScheduledAlarm }.triggerAtTime)

        // Its switch turns it off (no alarm left), its delete button removes it.
        row.findViewById<SwitchCompat>(R.id.switchReminder).performClick()
        // After the switch is turned off, the test waits until no alarm is left.
        waitFor { if (alarms.scheduledAlarms.isEmpty()) true else null }
        row.findViewById<View>(R.id.buttonDelete).performClick()
        // Waits until the list has no rows after the delete.
        waitFor { if (list.adapter!!.itemCount == 0) true else null }
        var stored: List<Reminder>? = null
        // The table is read on a joined thread to show that the delete removed the stored row as
        // well as the list row.
        thread { stored = app.roomDatabase.registry().find() }.join()
        assertTrue(stored!!.isEmpty())
    }

    @Test
    fun aPhotoPickedInTheReminderSheetIsShownOnIt() {
        val screen = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.buttonAdd)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ReminderEditFragment>().single()
        val photo = sheet.requireView().findViewById<ImageView>(R.id.reminderPhoto)
        photo.performClick()
        // A three-byte file in the cache directory is handed to the sheet as the picked image.
        val picked = File(app.cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns that file's URI as an OK result for the activity the photo tap started, and the
        // result reaches the sheet through the screen.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertTrue(sheet.photoUri.toString().endsWith("cat.png"))
        // The photo view is visible once a photo has been picked.
        assertEquals(View.VISIBLE, photo.visibility)
    }

    @Test
    fun aNewReminderKeepsItsOwnCopyOfThePickedPhoto() {
        val screen = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.buttonAdd)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ReminderEditFragment>().single()
        waitFor { sheet.requireView().findViewById<TextView>(R.id.topTitle).takeIf { it.text.toString() == app.getString(R.string.reminder_add) } }
        sheet.requireView().findViewById<View>(R.id.reminderPhoto).performClick()
        val picked = File(app.cacheDir, "dog.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        // Waits until the saved reminder has a row, so the save has finished before any files are
        // deleted.
        waitFor { screen.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0) }

        // The picker's copy and the cache go; the reminder's own copy of the photo stays.
        File(app.filesDir, "photo_caches").deleteRecursively()
        app.cacheDir.deleteRecursively()
        var stored: List<Reminder>? = null
        thread { stored = app.roomDatabase.registry().find() }.join()
        // The stored photoPath still reads back the same three bytes, so the reminder's file sits
        // outside both deleted places.
        assertTrue(File(stored!!.single().photoPath).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun aReminderIsSavedWhenTheSheetHasClosedBeforeTheSaveRuns() {
        val screen = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.buttonAdd)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ReminderEditFragment>().single()
        waitFor { sheet.requireView().findViewById<TextView>(R.id.topTitle).takeIf { it.text.toString() == app.getString(R.string.reminder_add) } }
        sheet.requireView().findViewById<TextView>(R.id.titleEdit).text = "Read"
        sheet.requireView().findViewById<TimePicker>(R.id.timePicker).apply { hour = 8; minute = 0 }
        // The background threads are busy: the save starts only once the sheet has closed.
        val busy = CountDownLatch(1)
        // Dispatchers.Default has max(2, CPU count) threads, so this many coroutines, each blocked
        // on the latch, occupy all of them and any work sent there has to wait.
        repeat(maxOf(2, Runtime.getRuntime().availableProcessors())) { GlobalScope.launch(Dispatchers.Default) { busy.await() } }
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        // With the workers blocked, idling lets the sheet close before the save can start.
        shadowOf(Looper.getMainLooper()).idle()
        // Frees the blocked coroutines, which then end, and the queued save runs after the sheet
        // has gone.
        busy.countDown()

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Read", row.findViewById<TextView>(R.id.reminderTitle).text.toString())
        assertEquals("08:00", row.findViewById<TextView>(R.id.reminderTime).text.toString())
    }

    @Test
    fun aReminderAtATimeTheClocksSkipIsSetJustAfterTheChangeAndFires() {
        // Berlin's clocks go from 02:00 to 03:00 on 29 March 2026; a reminder is set at 02:30.
        val zone = java.util.TimeZone.getDefault()
        val jodaZone = org.joda.time.DateTimeZone.getDefault()
        // Both defaults were saved above because Java and Joda each keep their own default zone,
        // and the finally block puts both back.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"))
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("Europe/Berlin"))
        try {
            // 01:00 local time, on the day the clocks jump from 02:00 to 03:00.
            DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 3, 29, 1, 0).millis)
            thread { app.roomDatabase.registry().insert(Reminder().apply { title = "Night"; time = Time(2, 30, 0) }) }.join()
            // Only starting the screen is needed here; its startup sets the alarm for the inserted
            // reminder.
            Robolectric.buildActivity(ReminderSettingActivity::class.java).setup()
            val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            val alarm = waitFor { alarms.nextScheduledAlarm }
            // 02:30 does not exist on that day, so the expected trigger is 03:30, which is 02:30
            // moved on by the one-hour gap.
            assertEquals(DateTime(2026, 3, 29, 3, 30).millis, alarm.triggerAtTime)

            // At 03:30 the reminder is posted, and tomorrow's alarm is set for 02:30.
            DateTimeUtils.setCurrentMillisFixed(alarm.triggerAtTime)
            Robolectric.buildIntentService(NotifyService::class.java, android.content.Intent(app, NotifyService::class.java)).handleIntent()
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // The notification text is the reminder's own title rather than the reminder_message
            // used by the daily reminder.
            assertEquals("Night", shadowOf(waitFor { notifications.allNotifications.firstOrNull() }).contentText)
            // The next day has a 02:30 again, so the following alarm is at 02:30 local time and
            // not at 03:30.
            waitFor { alarms.nextScheduledAlarm?.takeIf { it.triggerAtTime == DateTime(2026, 3, 30, 2, 30).millis } }
        } finally {
            java.util.TimeZone.setDefault(zone)
            org.joda.time.DateTimeZone.setDefault(jodaZone)
        }
    }
}
