/*
 * Routes a click to one of several actions, chosen in onClick by the caseId fixed at construction,
 * with target cast to whatever object that branch works on. A branch starts an activity, shows a
 * bottom sheet or popup, writes to the clipboard, preferences or database, or closes a dialog or
 * screen. The clicked view supplies the context for intents, the clipboard, preferences and popup
 * anchoring. After any branch, and also for a caseId with no branch, the click is passed to
 * UiUtils.trackRandomView with sourceView, which need not be the clicked view.
 */
package io.sumi.griddiary

import android.app.Activity
import android.app.ActivityOptions
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu

import io.sumi.griddiary.activity.AboutActivity
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.activity.HelpActivity
import io.sumi.griddiary.activity.LicenceListActivity
import io.sumi.griddiary.activity.SearchActivity
import io.sumi.griddiary.activity.WizardActivity
import io.sumi.griddiary.activity.data.DataBackupActivity
import io.sumi.griddiary.activity.data.DataRepairActivity
import io.sumi.griddiary.activity.pref.EditorFontsActivity
import io.sumi.griddiary.activity.pref.EditorStyleActivity
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Prompt
import io.sumi.griddiary.couchbase.models.Quote
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment
import io.sumi.griddiary.fragment.bottomsheet.pref.ReminderEditFragment
import io.sumi.griddiary.widget.JournalWidgetConfigureActivity
import io.sumi.griddiary2.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared click listener whose behaviour is chosen by caseId; target must be the type the matching
 * branch casts it to, otherwise the cast throws ClassCastException. Built: the kinds whose classes
 * are in the build (the screens' and sheets' buttons, the premium member dialog's kinds 20 to 22);
 * the other kinds wait in ClickDispatcher2.2.kt until their classes come in.
 */
class ClickDispatcher2(
    val sourceView: View,
    val caseId: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Every branch tests a distinct constant, so the branches can appear in any order; an
     * unmatched caseId goes straight to the tracking call.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val aboutActivity = (target as AboutActivity)
                val intent = Intent(view.context, LicenceListActivity::class.java)
                aboutActivity.startActivity(intent)
            }
            3 -> {
                val context = view.context
                val passwordSheet = (target as CryptoGenerationSheet)

                // Puts the sheet's generatedPassword on the primary clip as plain text, replacing
                // the current clip. The success message is then looked up through the sheet's own
                // getString.
                val password = passwordSheet.generatedPassword
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("sumi", password)
                clipboard.setPrimaryClip(clip)

                Toasts.showMessage(context, passwordSheet.getString(R.string.text_copy_success))
            }
            5 -> {
                val repairActivity = (target as DataRepairActivity)

                // Each click creates a new sheet and shows it on the activity's fragment manager
                // under the sheet's own tag.
                DataRepairAlertSheet().let { it.show(repairActivity.supportFragmentManager, it.tag) }
            }
            7 -> {
                val context = view.context

                val editorActivity = (target as EditorStyleActivity)

                val intent = Intent(context, EditorFontsActivity::class.java)
                editorActivity.startActivity(intent)
            }
            8 -> {
                val editFragment = (target as EntryEditFragment)
                // Finishes the hosting activity, not just the fragment; when the fragment is
                // detached, activity is null and the click does nothing.
                editFragment.activity?.finish()
            }
            11 -> {
                val editorActivity = (target as GridEditActivity)
                // Uses the activity's back handling, so this button closes the editor the same way
                // the system back action does.
                editorActivity.onBackPressed()
            }
            12 -> {
                val helpActivity = (target as HelpActivity)
                // The store-app link is tried first; when no installed app handles it,
                // startActivity throws ActivityNotFoundException and the web address is opened
                // instead. Both intents are built by buildIntent.
                try {
                    helpActivity.startActivity(helpActivity.buildIntent("market://details"))
                } catch (e: ActivityNotFoundException) {
                    helpActivity.startActivity(helpActivity.buildIntent("https://play.google.com/store/apps/details"))
                }
            }
            14 -> {
                val sortSheet = (target as JournalSortSheet)

                // Leaves edit mode by hiding the done and add buttons and showing the edit and
                // sort buttons again. Every row is then rebound while isEditing is false.
                with(sortSheet) {
                    isEditing = false

                    listOf<View>(
                        editDoneButton,
                        addButton
                    ).forEach { Toasts.hide(it) }

                    listOf(
                        editButton,
                        sortButton
                    ).forEach { Toasts.show(it) }

                    adapter.notifyDataSetChanged()
                }
            }
            15 -> {
                val context = view.context
                val widgetConfigActivity = (target as JournalWidgetConfigureActivity)

                // The preference is saved only when widgetPref is non-null; otherwise the activity
                // stays open and no result is set.
                widgetConfigActivity.widgetPref?.let { journalId ->
                    val widgetId = widgetConfigActivity.appWidgetId
                    // The journal id is stored under a key built from the widget id, so widget 42
                    // gives appwidget_42. apply writes the change in the background.
                    val sharedPrefs = context.getSharedPreferences("io.sumi.griddiary.widget.JournalWidget", Context.MODE_PRIVATE).edit()
                    sharedPrefs.putString("appwidget_$widgetId", journalId)
                    sharedPrefs.apply()

                    val intent = Intent().apply {
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetConfigActivity.appWidgetId)
                    }

                    // Returns RESULT_OK with EXTRA_APPWIDGET_ID, which tells the widget host that
                    // configuration succeeded, then closes the screen.
                    widgetConfigActivity.setResult(Activity.RESULT_OK, intent)
                    widgetConfigActivity.finish()
                }
            }
            25 -> {
                val db = GridDiaryApp.instance.database
                val quote = (target as Quote)

                // Looks up the quote's document by id; if it no longer exists, the null check
                // skips the delete, so a second click does nothing.
                db.getExistingDocument(quote.id)?.delete()
            }
            20 -> {
                val context = view.context
                val promoDialog = (target as AlertDialog)

                // Opens the premium screen with the view's context and then dismisses the dialog.
                UiUtils.startPremiumActivity(context)
                promoDialog.dismiss()
            }
            21 -> {
                val promoDialog = (target as AlertDialog)
                promoDialog.dismiss()
            }
            22 -> {
                val context = view.context
                // Here target is a Context passed to the menu handler; the popup itself is
                // anchored with the clicked view's context.
                val appContext = (target as Context)

                val popup = PopupMenu(context, view)
                with(popup) {
                    inflate(R.menu.premium_member_actions)
                    setOnMenuItemClickListener(AppMenuHandler(appContext, false))
                }
                // The popup's menu is cast to MenuBuilder so that MenuPopupHelper can show it with
                // icons forced on; PopupMenu itself is never shown.
                val menu = popup.menu as MenuBuilder
                with(MenuPopupHelper(view.context, menu, view)) {
                    setForceShowIcon(true)
                    show()
                }

                // The subscription item is made visible after show, on the same menu object the
                // helper is displaying.
                menu.findItem(R.id.actionManageSubscription).isVisible = true
            }
            28 -> {
                val reminderActivity = (target as ReminderSettingActivity)
                // A default reminder is built, and only its id is passed to the edit sheet, under
                // extras.item.
                val state = ReminderScheduler.defaultReminder()

                ReminderEditFragment().apply {
                    arguments = Bundle().apply {
                        putInt("extras.item", state.id)
                    }
                }.let { it.show(reminderActivity.supportFragmentManager, it.tag) }
            }
        }

        // Runs after every branch, including branches that finished or closed their screen.
        UiUtils.trackRandomView(sourceView)
    }
}
