package io.sumi.griddiary.activity.pref

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.FlagPreference
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.ReminderScheduler
import io.sumi.griddiary.database.entity.Reminder
import io.sumi.griddiary.fragment.bottomsheet.pref.ReminderEditFragment
import io.sumi.griddiary2.R
import java.sql.Time
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reminders screen: the daily (default) reminder, on or off at its time, and the stored
 * reminders, each turned on or off with its switch. Every change sets the next alarm again.
 * Tapping the daily reminder's time or a reminder opens the reminder sheet for it.
 */
class ReminderSettingActivity : BaseActivity(), ReminderEditFragment.OnReminderChangedListener {

    companion object {
        @JvmField
        var `$stable`: Int = 0

        /** A reminder's time of day as the list shows it, e.g. "07:30". */
        @JvmStatic
        fun formatTime(time: Time): String = String.format("%02d:%02d", time.hours, time.minutes)
    }

    val reminders = ArrayList<Any>()

    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_setting)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ReminderAdapter()

        val defaultSwitch = findViewById<SwitchCompat>(R.id.switchDefaultReminder)!!
        val normalPref = FlagPreference("diary.reminder.default.enabled", 0)
        defaultSwitch.isChecked = normalPref.readOr(false) as Boolean
        defaultSwitch.setOnCheckedChangeListener { _, isChecked ->
            normalPref.write(isChecked)
            reloadReminders()
        }
        findViewById<TextView>(R.id.defaultReminderTime)!!.setOnClickListener { editReminder(ReminderScheduler.defaultReminder()) }
        reloadReminders()
    }

    /** The sheet saved the daily reminder's time. */
    override fun onReminderChanged() = reloadReminders()

    /** Opens the reminder sheet; the daily reminder goes as item -1. */
    private fun editReminder(reminder: Reminder) {
        val sheet = ReminderEditFragment.newInstance(reminder)
        sheet.show(supportFragmentManager, sheet.tag)
    }

    /** Reads the reminders again, shows them, then sets the next alarm. */
    fun reloadReminders() {
        findViewById<TextView>(R.id.defaultReminderTime)!!.text = formatTime(ReminderScheduler.defaultTime())
        lifecycleScope.launch(Dispatchers.IO) {
            val list = GridDiaryApp.instance.roomDatabase.registry().find()
            withContext(Dispatchers.Main) {
                reminders.clear()
                reminders.addAll(list)
                recyclerView.adapter?.notifyDataSetChanged()
            }
            ReminderScheduler.scheduleNext()
        }
    }

    private inner class ReminderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = reminders.size

        override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_reminder_list, group, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val reminder = reminders[i] as Reminder
            val view: View = holder.itemView
            view.findViewById<TextView>(R.id.reminderTitle)!!.text = reminder.title
            view.findViewById<TextView>(R.id.reminderTime)!!.text = formatTime(reminder.time)
            view.setOnClickListener { editReminder(reminder) }
            val switch = view.findViewById<SwitchCompat>(R.id.switchReminder)!!
            // The listener is removed before isChecked is set, so a bind is not taken for a toggle.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = reminder.enabled
            switch.setOnCheckedChangeListener { _, isChecked ->
                reminder.enabled = isChecked
                lifecycleScope.launch(Dispatchers.IO) {
                    GridDiaryApp.instance.roomDatabase.registry().update(reminder)
                    withContext(Dispatchers.Main) { reloadReminders() }
                }
            }
        }
    }
}
