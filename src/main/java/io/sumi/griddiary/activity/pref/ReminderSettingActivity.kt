/*
 * Shows and edits reminders. onCreate wires the daily switch to its flag preference, the time
 * label and add button to the reminder sheet, and a MultiListAdapter to the RecyclerView; every
 * path ends in reloadReminders. reloadReminders sets the daily time label, reads all reminders
 * from the Room registry on the IO dispatcher and swaps them into the shared reminders list on the
 * main thread. It then asks ReminderScheduler to set the next alarm. Writes made through viewModel
 * run on IO and reload the same way when they finish.
 */
package io.sumi.griddiary.activity.pref

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.ClickDispatcher2
import io.sumi.griddiary.FlagPreference
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MultiListAdapter
import io.sumi.griddiary.ReminderRepository
import io.sumi.griddiary.ReminderScheduler
import io.sumi.griddiary.fragment.bottomsheet.pref.ReminderEditFragment
import io.sumi.griddiary2.R
import java.sql.Time
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reminders screen: the daily (default) reminder, on or off at its time, and the stored
 * reminders, each turned on or off with its switch, or deleted. Every change sets the next alarm
 * again. Tapping the daily reminder's time or a reminder opens the reminder sheet for it, and the
 * add button opens it for a new reminder.
 */
class ReminderSettingActivity : BaseActivity(), ReminderEditFragment.OnReminderChangedListener {

    companion object {
        @JvmField
        var `$stable`: Int = 0

        /** A reminder's time of day as the list shows it, e.g. "07:30". */
        @JvmStatic
        fun formatTime(time: Time): String = String.format("%02d:%02d", time.hours, time.minutes)
    }

    /**
     * The rows the adapter shows; replaced only on the main thread inside reloadReminders.
     */
    val reminders = ArrayList<Any>()

    lateinit var recyclerView: RecyclerView

    /** The reminders' writes run off the main thread; the list is read again after each. */
    val viewModel = ReminderRepository(GridDiaryApp.instance.roomDatabase.registry()) { write ->
        lifecycleScope.launch(Dispatchers.IO) {
            // The reload waits for the write, so the list shown never predates the change.
            write.run()
            withContext(Dispatchers.Main) { reloadReminders() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_setting)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = MultiListAdapter(this, 15)

        val defaultSwitch = findViewById<SwitchCompat>(R.id.switchDefaultReminder)!!
        val normalPref = FlagPreference("diary.reminder.default.enabled", 0)
        // A missing value reads as off.
        defaultSwitch.isChecked = normalPref.readOr(false) as Boolean
        defaultSwitch.setOnCheckedChangeListener { _, isChecked ->
            normalPref.write(isChecked)
            // Reloading also sets the next alarm again with the new flag.
            reloadReminders()
        }
        findViewById<TextView>(R.id.defaultReminderTime)!!.let { it.setOnClickListener(ClickDispatcher2(it, 28, this)) }
        findViewById<View>(R.id.buttonAdd)!!.setOnClickListener {
            ReminderEditFragment.newInstance(null).let { sheet -> sheet.show(supportFragmentManager, sheet.tag) }
        }
        // Fills the list and sets the next alarm once when the screen opens.
        reloadReminders()
    }

    /** The sheet saved the daily reminder's time, or a reminder. */
    override fun onReminderChanged() = reloadReminders()

    /** Reads the reminders again, shows them, then sets the next alarm. */
    fun reloadReminders() {
        // Updated on the main thread before the background read, so the label changes at once.
        findViewById<TextView>(R.id.defaultReminderTime)!!.text = formatTime(ReminderScheduler.defaultTime())
        lifecycleScope.launch(Dispatchers.IO) {
            val list = GridDiaryApp.instance.roomDatabase.registry().find()
            withContext(Dispatchers.Main) {
                reminders.clear()
                reminders.addAll(list)
                recyclerView.adapter?.notifyDataSetChanged()
            }
            // Runs on IO once the main-thread update has finished, so scheduling never blocks the
            // UI thread.
            ReminderScheduler.scheduleNext()
        }
    }
}
