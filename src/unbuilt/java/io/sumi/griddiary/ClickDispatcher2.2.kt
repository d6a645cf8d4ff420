/*
 * Routes one click to one of many behaviours, picked by caseId and carried out on target, which
 * each branch first casts to the type it needs. Several branches build a PopupMenu on the clicked
 * view, attach a menu listener, cast its menu to MenuBuilder and show it through a MenuPopupHelper
 * with icons forced on, then adjust items of that menu. Others navigate, start activities, dismiss
 * dialogs, delete a stored document, start a backup or flip the widget's journal selection. The
 * three constructor values are the only state, so one instance acts the same on every click, and
 * the final tracking call gets sourceView rather than the clicked view.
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
import io.sumi.griddiary.activity.main.MainCalendarWidgetSettingActivity
import io.sumi.griddiary.activity.pref.EditorFontsActivity
import io.sumi.griddiary.activity.pref.EditorStyleActivity
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Prompt
import io.sumi.griddiary.couchbase.models.Quote
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment
import io.sumi.griddiary2.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared click listener whose behaviour is chosen by caseId; target must be the type the matching
 * branch casts it to, otherwise the cast throws ClassCastException.
 */
class ClickDispatcher2(
    val sourceView: View,
    val caseId: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * sourceView is passed to trackRandomView after every branch, including ones that return early
     * through navigation or finish.
     */
    override fun onClick(view: View) {
        // Only ids 1, 2, 4, 6, 9, 10, 13, 16, 17, 18, 19, 23, 24, 26 and 27 have their own branch;
        // for example a caseId of 3 or 5 lands in else and needs a BaseDialogFragment target.
        when (caseId) {
            1 -> {
                // The cast runs before anything else, so a target of the wrong type throws before
                // the menu is built and before the dataHelper cleanup at the end of this branch.
                val entryFragment = (target as BaseEntryFragment)

                // With empty entries no menu is built, but the dataHelper cleanup below still
                // runs.
                if (entryFragment.hasEmptyEntries()) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this path expects an attached fragment.
                    PendingFlags.request(entryFragment.requireContext())
                } else {
                    val context = view.context
                    // A TemplateEntryFragment always gets the template menu whatever isNew says;
                    // any other fragment gets the create menu when isNew is true and the edit menu
                    // otherwise. titleId holds a menu resource id, not a string id.
                    val titleId = when (entryFragment) {
                        is TemplateEntryFragment -> R.menu.activity_template_edit
                        else -> if (entryFragment.isNew) R.menu.activity_entry_create else R.menu.activity_entry_edit
                    }

                    val popup = PopupMenu(view.context, view)
                    with(popup) {
                        inflate(titleId)
                        // The listener is set before the menu is shown, so any item chosen once
                        // the popup opens reaches MultiHolder, which is given the context, the
                        // fragment, false and 5.
                        menuListener = MultiHolder(context, entryFragment, false, 5)
                    }
                    // The menu is cast to MenuBuilder so findItem can be used on it; the
                    // titles are changed after show(), on items that are already inflated.
                    val menu = popup.menu as MenuBuilder
                    // PopupMenu on its own does not show item icons; wrapping the same menu and
                    // anchor in MenuPopupHelper with setForceShowIcon(true) is what shows them.
                    with(MenuPopupHelper(view.context, menu, view)) {
                        setForceShowIcon(true)
                        show()
                    }

                    // The title is only replaced when both the menu item and the fragment's slot
                    // exist; otherwise the inflated title stays.
                    menu.findItem(R.id.actionChangeTemplateForDate)?.let { item ->
                        entryFragment.slot?.let { slot ->
                            item.title =
                                entryFragment.getString(
                                    R.string.entry_menu_change_template_for,
                                    formatSlot(context, slot)
                                )
                        }
                    }

                    // Example: for a WeekSlot the week label string is put into
                    // entry_menu_change_template_all; a day or month slot picks its own label the
                    // same way. With a null slot the title set at inflation stays.
                    menu.findItem(R.id.actionChangeTemplateAll)?.let { item ->
                        entryFragment.slot?.let {
                            // Any slot that is not a day, week or month slot falls back to the
                            // year label.
                            var type = when (it) {
                                is Entry.DaySlot -> R.string.journal_edit_day_label
                                is Entry.WeekSlot -> R.string.journal_edit_week_label
                                is Entry.MonthSlot -> R.string.journal_edit_month_label
                                else -> R.string.journal_edit_year_label
                            }
                            item.title =
                                entryFragment.getString(
                                    R.string.entry_menu_change_template_all,
                                    entryFragment.getString(type)
                                )
                        }
                    }
                }

                // This runs in both branches, so dataHelper is closed and set to null even when
                // the menu was just shown.
                entryFragment.dataHelper?.apply {
                    // close() comes before the field is cleared, and the block runs only when
                    // dataHelper was not null, so a second click finds null and skips it.
                    close()
                    entryFragment.dataHelper = null
                }
            }
            2 -> {
                val dialog = (target as ActionDialog)

                dialog.dismiss()
            }
            4 -> {
                val backupActivity = (target as DataBackupActivity)

                // When isGranted() is false, requestPermission is called, and a backup only starts
                // on the other paths.
                if (!backupActivity.isGranted()) {
                    backupActivity.requestPermission()
                } else if (GridDiaryDatabase.database.documentCount == 0) {
                    // An empty database, with documentCount 0, starts the backup at once with no
                    // scheduler involved.
                    backupActivity.launchBackup()
                } else {
                    // With any documents, say 3, the work goes through a TaskScheduler for
                    // PremiumFeature.UNLIMITED_JOURNALS_IMPORT, and a CallbackDispatcher built
                    // from backupActivity and 14 is handed to schedule; launchBackup is not called
                    // directly on this path.
                    TaskScheduler(view.context, PremiumFeature.UNLIMITED_JOURNALS_IMPORT, null)
                        .schedule(CallbackDispatcher(backupActivity, 14))
                }
            }
            6 -> {
                val detailFragment = (target as DiaryEntryFragment)
                detailFragment.onHidden()
            }
            9 -> {
                val moveHost = (target as EntryMoveHost)

                // With no hostFragment the navigation is skipped and only the final tracking call
                // runs.
                moveHost.hostFragment?.let {
                    NavigationHelper.findNavController(it).navigate(R.id.entryMoveFragment)
                }
            }
            10 -> {
                val overviewFragment = (target as EntryMoveOverviewFragment)

                // The overview fragment's own NavController performs the navigation to
                // actionJournal.
                NavigationHelper.findNavController(overviewFragment).navigate(R.id.actionJournal)
            }
            13 -> {
                val context = view.context
                val journalActionsModel = (target as JournalActionsModel)

                val popup = PopupMenu(context, view)
                with(popup) {
                    inflate(R.menu.tab_journal_actions)
                    // FeatureFlags is given 17, the clicked view and the model, and becomes the
                    // listener before the popup is shown.
                    menuListener = FeatureFlags(17, view, journalActionsModel)
                }
                val menu = popup.menu as MenuBuilder
                with(MenuPopupHelper(view.context, menu, view)) {
                    setForceShowIcon(true)
                    show()
                }

                // The state flag is set after the popup is shown, and the holder is closed without
                // being set to null.
                journalActionsModel.state.set(true)

                // A null holder skips the close call entirely.
                journalActionsModel.holder?.apply {
                    close()
                }
            }
            16 -> {
                val contactHolder = (target as ContactHolder)

                // Every click sets the same three visibilities, so repeated clicks leave the
                // layout unchanged.
                contactHolder.mailForm.show()
                contactHolder.thirdPartyArea.hide()
                contactHolder.bottomArea.show()
            }
            17 -> {
                val settingActivity = (target as MainCalendarWidgetSettingActivity)

                // Acts as a toggle: an empty selection becomes all journals, and any selection is
                // cleared.
                if (settingActivity.selectedJournals.isEmpty()) {
                    // Each JournalItem is built from a journal's name only. Example: with journals
                    // named Work and Home, two items are added; since the selection was empty,
                    // this add brings in no duplicates.
                    val items = settingActivity.journals.map { JournalItem(it.name) }
                    settingActivity.selectedJournals.addAll(items)
                    // The sync runs on IO after the in-memory list has already been updated, so
                    // the UI refresh below does not wait for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        for (item in items)
                            // All items are synced one after another inside a single coroutine, in
                            // the same order as journals.
                            WidgetController.get().syncJournalItem(item)
                    }
                } else {
                    // The cleanse is launched before the clear, but it runs on IO, so the two are
                    // not ordered relative to each other.
                    CoroutineScope(Dispatchers.IO).launch {
                        WidgetController.get().cleanseJournals()
                    }
                    settingActivity.selectedJournals.clear()
                }

                // The whole list is redrawn because every row's selected state may have changed;
                // the header update and the WidgetUpdateEvent follow right away, possibly before
                // the IO work has finished.
                settingActivity.recyclerView.adapter?.notifyDataSetChanged()
                MainCalendarWidgetSettingActivity.updateHeader(settingActivity)
                AppEventBus.getDefault().post(WidgetUpdateEvent())
            }
            18 -> {
                val searchFragment = (target as SearchFragment)
                // Inside apply, this is the activity, used for the transition; when the fragment
                // has no activity nothing starts.
                searchFragment.activity?.apply {
                    // The shared-element name comes from R.string.transition_search and must match
                    // the name used in SearchActivity.
                    val opts = ActivityOptions.makeSceneTransitionAnimation(this, view, searchFragment.getString(R.string.transition_search))
                    val context = searchFragment.requireView().context
                    // The options bundle goes with the intent so the clicked view animates as the
                    // shared element into SearchActivity.
                    searchFragment.startActivity(Intent(context, SearchActivity::class.java), opts.toBundle())
                }
            }
            19 -> {
                val context = view.context
                val guideFragment = (target as OnboardingGuideFragment)

                val intent = Intent(context, WizardActivity::class.java)
                // The context only builds the intent; the activity is started through the
                // fragment.
                guideFragment.startActivity(intent)
            }
            23 -> {
                val context = view.context
                val promoDialog = (target as AlertDialog)

                // The premium activity is started from the clicked view's context first, and the
                // dialog is dismissed afterwards.
                context.startPremiumActivity()
                promoDialog.dismiss()
            }
            24 -> {
                val db = GridDiaryDatabase.database
                val prompt = (target as Prompt)

                // Deletes the stored document with the model's id.
                db.getExistingDocument(prompt.id).delete()
            }
            26 -> {
                val context = view.context
                val quote = (target as io.sumi.griddiary.types.json.Quote)

                val popupMenu = PopupMenu(context, view)
                with(popupMenu) {
                    inflate(R.menu.quote_edit)
                    // MenuClickHandler receives 22, the clicked view and the quote, and is set as
                    // listener before the popup is shown.
                    menuListener = MenuClickHandler(22, view, quote)
                }
                val menu = popupMenu.menu as MenuBuilder
                with(MenuPopupHelper(view.context, menu, view)) {
                    setForceShowIcon(true)
                    show()
                }

                with(menu) {
                    // Edit and share are hidden for this quote menu after inflation, and then the
                    // helper is shown again.
                    findItem(R.id.actionEdit).isVisible = false
                    findItem(R.id.actionShare).isVisible = false
                }

                (popupMenu.helper as MenuPopupHelper).show()
            }
            27 -> {
                val context = view.context
                val pickerFragment = (target as PickerSheetFragment)

                // Without the permission, it is requested through the image launcher; with it, a
                // camera hint is shown.
                if (!context.isGranted())
                    // launchPermission gets pickImageLauncher as its launcher; no dialog is shown
                    // on this path.
                    pickerFragment.launchPermission(pickerFragment.pickImageLauncher)
                else {
                    val dialogContext = view.context
                    // skip the hint when the hosting activity is already gone
                    if (dialogContext !is Activity || !dialogContext.isDestroyed) {
                        // Example: a non-Activity context always shows the hint, while an Activity
                        // context shows it only if not destroyed. The only button is OK, whose
                        // click goes to DialogClickListener with the fragment and 9.
                        AlertDialogBuilder(dialogContext)
                            .setMessage(R.string.permission_hint_camera)
                            .setPositiveButton(android.R.string.ok, DialogClickListener(pickerFragment, 9))
                            .show()
                    }
                }
            }
            else -> {
                // Any unlisted caseId expects a BaseDialogFragment and finishes its host activity.
                val dialogFragment = (target as BaseDialogFragment)

                // activity is null when the fragment is not attached, and then nothing is
                // finished.
                dialogFragment.activity?.finish()
            }
        }

        // An exception thrown inside a branch, such as a failed cast, propagates before this line,
        // so such a click is not tracked.
        trackRandomView(sourceView)
    }
}
