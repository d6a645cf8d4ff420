/*
 * Handles a row switch's flip according to kind. Only kind 3 does any work; any other kind ignores
 * the change.
 */
package io.sumi.griddiary

import android.widget.CompoundButton
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.database.entity.Reminder

/** A list row's switch; [kind] 3: a reminder's, on the reminders screen, turns it on or off. */
class ThemeSwitchListener(val kind: Int, val item: Any, val owner: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            3 -> {
                val reminder = item as Reminder
                val viewModel = (owner as ReminderSettingActivity).viewModel
                // The flag is set on the held Reminder at once, and the DAO update is handed to
                // the view model's executor.
                reminder.enabled = isChecked
                viewModel.executor.execute { viewModel.dao.update(reminder) }
            }
        }
    }
}
