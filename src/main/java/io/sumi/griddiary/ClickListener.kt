/*
 * Runs one of several click actions, chosen by an integer code fixed at construction, and casts
 * the stored target, host and payload to the types that branch expects. Each branch works through
 * an activity: it starts an intent, shows a bottom sheet or queues work on a view model's
 * executor. It then passes the clicked target to UiUtils.trackRandomView. If the arguments don't
 * match the casts their kind expects, the click throws ClassCastException.
 */
package io.sumi.griddiary

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.sumi.griddiary.activity.AboutActivity
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.activity.LoginActivity
import io.sumi.griddiary.activity.TemplateEditActivity
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity
import io.sumi.griddiary.activity.data.DanglingGridListActivity
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.database.entity.Reminder
import io.sumi.griddiary.fragment.bottomsheet.pref.ReminderEditFragment
import io.sumi.griddiary2.R

/** Click handler shared by many screens; [kind] picks the action to run. */
class ClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the about screen's website, 3 and 4 open a dangling
     * list's entry, 16 starts the Google sign-in, 24 opens a reminder's sheet, and any other value
     * (25) deletes the reminder (the other kinds wait in ClickListener.2.kt).
     */
    @JvmField val kind: Int
    /**
     * Declared as Any even though the constructor only accepts a View; each branch casts it to the
     * widget type it expects, such as TextView, Button, ConstraintLayout or ImageButton.
     */
    @JvmField val target: Any
    /**
     * Its role depends on kind: for most kinds it is the activity, but for kind 24 it is the
     * Reminder, and the activity arrives in payload instead.
     */
    @JvmField val host: Any
    @JvmField val payload: Any

    constructor(kind: Int, target: View, host: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.host = host
        this.payload = payload
    }

         override fun onClick(view: View) {

             when(kind) {
               0 -> {
                 val activity = host as AboutActivity
                 val title = activity.getString(R.string.about_website)
                 activity.startActivity(WebIntents.create(view.context, payload as String, title))
                 UiUtils.trackRandomView(target as TextView)
               }
               16 -> {
                 (host as LoginActivity).let {
                   // Ignores repeated taps while a sign-in is in progress; the flag is set only
                   // after start() returns, and the click is tracked either way.
                   if (!it.isLoggingIn()) {
                     (payload as GoogleAuthManager).start()
                     it.setLoggingIn(true)
                   }
                   UiUtils.trackRandomView(target as View)
                 }
               }
               3 -> (payload as Entry).let {
                 // orEmpty passes an empty string when the entry has no journal.
                 val intent = EntryEditActivity.createIntent(view.context, it.journal.orEmpty(), it.slot)
                 (host as DanglingAttachmentListActivity).startActivity(intent)
                 UiUtils.trackRandomView(target as Button)
               }
               4 -> (payload as Entry).let {
                 (host as DanglingGridListActivity).let { c ->
                   if (c.isTemplateList())
                     // On a template list the entry opens in the template editor by id with the
                     // flag false; otherwise it opens in the entry editor by journal and slot.
                     c.startActivity(TemplateEditActivity.createIntent(view.context, it.id, false))
                   else
                     c.startActivity(EntryEditActivity.createIntent(view.context, it.journal.orEmpty(), it.slot))
                 }
                 UiUtils.trackRandomView(target as Button)
               }
               24 -> {
                   val sheet = ReminderEditFragment()
                   val bundle = Bundle()
                   // The sheet gets the reminder's id under the "extras.item" key of its
                   // arguments.
                   bundle.putInt("extras.item", (host as Reminder).id)
                   sheet.arguments = bundle
                   sheet.show((payload as ReminderSettingActivity).supportFragmentManager, sheet.tag)
                   UiUtils.trackRandomView(target as ConstraintLayout)
               }
               else -> {
                   val viewModel = (host as ReminderSettingActivity).viewModel
                   val item = payload as Reminder
                   // Queues ReminderRunnable, with the view model, the reminder and the code 1, on
                   // the view model's executor rather than running it inside onClick.
                   viewModel.executor.execute(ReminderRunnable(viewModel, item, 1))
                   UiUtils.trackRandomView(target as ImageButton)
               }
             }
         }

}
