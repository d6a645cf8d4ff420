/*
 * Runs one of many screen actions from a single View.OnClickListener: kind picks the branch, and
 * that branch casts the three untyped references target, host and payload to the types it expects.
 * Three constructors fill the same fields in different orders, and one of them fixes kind at 12,
 * so callers must pair each kind with matching objects. Most branches carry out their action and
 * then pass target to UiUtils.trackRandomView, so tracking happens only if the action did not
 * throw. Kinds 1 and 2 open a link and skip tracking.
 */
package io.sumi.griddiary

import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.couchbase.lite.Revision
import io.sumi.griddiary.activity.AboutActivity
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.activity.GridTitleEditActivity
import io.sumi.griddiary.activity.JournalCoversActivity
import io.sumi.griddiary.activity.LoginActivity
import io.sumi.griddiary.activity.QuoteListActivity
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity
import io.sumi.griddiary.activity.data.DanglingGridListActivity
import io.sumi.griddiary.activity.data.DataBackupActivity
import io.sumi.griddiary.activity.main.MainCalendarWidgetSettingActivity
import io.sumi.griddiary.activity.main.MainMemoryWidgetSettingActivity
import io.sumi.griddiary.activity.main.MainTodoWidgetSettingActivity
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Prompt
import io.sumi.griddiary.couchbase.models.Quote
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment
import io.sumi.griddiary.types.SlotType
import io.sumi.griddiary.view.JournalCoverView
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.BottomSheetViewPager
import org.greenrobot.eventbus.EventBus

/** Click handler shared by many screens; [kind] picks the action to run. */
class ClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick; any value not matched by 0 to 24 falls through to the else
     * branch, so an unknown kind runs the reminder task.
     */
    @JvmField val kind: Int
    /**
     * In most kinds this is the view passed to UiUtils.trackRandomView after the action; kinds 1
     * and 2 cast it to LinkItem or LinkData to read the url.
     */
    @JvmField val target: Any
    /**
     * The owner of the action, such as an activity, fragment, adapter or state object, depending
     * on kind.
     */
    @JvmField val host: Any
    /**
     * The extra argument for the action; the three-argument constructor stores the cover URI
     * string here, and the tracker constructor stores the ClickTracker.
     */
    @JvmField val payload: Any

    /**
     * The general constructor takes kind first; no combination is checked until onClick casts the
     * fields.
     */
    constructor(kind: Int, target: View, host: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.host = host
        this.payload = payload
    }

    /**
     * Fixed to kind 12, so host must be a JournalCoversActivity and payload the cover URI string
     * returned as the result.
     */
    constructor(target: View, payload: String, host: JournalCoversActivity) {
        this.kind = 12
        this.target = target
        this.payload = payload
        this.host = host
    }

    /**
     * Here the tracker is stored as payload, which matches kinds 1 and 2 that cast payload to
     * ClickTracker.
     */
    constructor(tracker: ClickTracker, target: Any, host: Any, kind: Int) {
        this.kind = kind
        this.payload = tracker
        this.target = target
        this.host = host
    }

         /**
          * Each branch casts target, host and payload to the types that kind expects; a mismatched
          * combination throws ClassCastException at click time, not at construction.
          */
         override fun onClick(view: View) {

             // The when has no else branch, so kinds 3, 4 and 16 and any value outside 1 to 23
             // match nothing, and the click is ignored.
             when(kind) {
               // The tracker is cast only to check its type; the link comes from target.
               1 -> (payload as ClickTracker).let {
                 // host must be a ViewGroup, because its context is the one used to open the link.
                 LinkOpener.open((host as ViewGroup).context, ((target as LinkItem).url))
               }
               2 -> (payload as ClickTracker).let {
                 LinkOpener.open(host as Context, (target as LinkData).url)
               }
               // While Toasts.isRunning reports work in progress for the activity, only
               // Toasts.show is called: no new job starts and the container stays as it is.
               5 -> {
                 (host as DataBackupActivity).let { c ->
                   if (Toasts.isRunning(c)) {
                     Toasts.show(c)
                   } else {
                     val binding = payload as BackupBinding
                     (binding.container as ConstraintLayout).isEnabled = false
                     // Busy is set before the job and cleared in its completion callback;
                     // the container stays disabled until that callback re-enables it.
                     c.setBusy(true)
                     JSONStyleFactory.create(true) {
                       c.setBusy(false)
                       (binding.container as ConstraintLayout).isEnabled = true
                     }
                   }
                 }
                 // Tracked on both paths, even when the job was refused.
                 UiUtils.trackRandomView(target as View)
               }
               6 -> {
                 // The day slot takes day, month and year from the calendar date, so a date with
                 // dayOfMonth 14 and monthValue 3 gives DaySlot(14, 3, year). If callback()
                 // returns null, nothing is selected, but the click is still tracked.
                 val date = (host as CalendarDay).date
                 (payload as SlotPicker).callback()?.onSlotSelected(Entry.DaySlot(
                   date.dayOfMonth,
                   date.monthValue,
                   date.year
                 ))
                 UiUtils.trackRandomView(target as View)
               }

               7 -> {
                 (host as BottomSheetViewPager).setCurrentItem((payload as PageInfo).position - 1, false)
                 UiUtils.trackRandomView(target as ImageButton)
               }

               8 -> {
                 val c = host as MoveState
                 val fragment = payload as EntryMoveOverviewFragment
                 // Same journal and same slot time means nothing would move, so only the overview
                 // is refreshed; two null slots also compare equal here.
                 if (c.journalId.value == c.targetKey.value &&
                   ((c.fromSlot.value as Entry.Slot?)?.toDateTime()?.millis
                     == ((c.toSlot.value as Entry.Slot?)?.toDateTime()?.millis))) {
                   fragment.refresh()
                   UiUtils.trackRandomView(target as Button)
                 } else (c.fromSlot.value as Entry.Slot).let {
                   // The query starts from the source slot in the current journal and runs
                   // asynchronously; MoveCallback gets the fragment and the slot, and tracking
                   // happens right away without waiting for the result.
                   MoveQuery(DataHelper2.database()).build(it, c.journalId.value as String)
                     .runAsync(MoveCallback(fragment, it))
                   UiUtils.trackRandomView(target as Button)
                 }
               }
               9 -> {
                 val c = (host as MoveState).fromSlot.value as Entry.Slot?
                 val d = payload as EntryMoveOverviewFragment
                 // Any slot that is not a day, week or month, including null, goes to the year
                 // screen.
                 if (c is Entry.DaySlot) d.findNavController().navigate(
                   R.id.actionDay
                 ) else if (c is Entry.WeekSlot) d.findNavController().navigate(
                   R.id.actionWeek
                 ) else if (c is Entry.MonthSlot) d.findNavController().navigate(
                   R.id.actionMonth
                 ) else d.findNavController().navigate(R.id.actionYear)
                 UiUtils.trackRandomView(target as View)
               }
               10 -> {
                 val activity = host as GridEditActivity
                 // The current title is read first, so the edit screen opens with it.
                 val title = activity.titleView().text.toString()
                 // A missing extra gives 0, the first SlotType; an index outside the entries
                 // throws.
                 val slotType = SlotType.entries[activity.intent.getIntExtra(
                   "extras.slot.type", 0)]
                 val intent = Intent(view.context, GridTitleEditActivity::class.java)
                 intent.putExtra("extra.title", title)
                 // The slot type is passed on as its ordinal, under a different key from the one
                 // it was read from.
                 intent.putExtra("extras.slot", slotType.ordinal)
                 // Request code 1121 identifies the title edit result when it comes back to the
                 // activity.
                 activity.startActivityForResult(intent, 1121)
                 ((payload as ArgBinding).helper as Releasable?)?.release()
                 UiUtils.trackRandomView(target as TextView)
               }
               11 -> {
                 val c = host as RevisionAdapter
                 val revision = payload as Revision
                 val previousId = c.selectedId
                 // Both the old and new selection rows are redrawn; empty or null ids are skipped,
                 // and an id not found gives index -1.
                 c.selectedId = revision.id
                 // For example, switching from revision a to revision b redraws a's row and then
                 // b's; clicking the revision that is already selected redraws the same row twice.
                 arrayOf(previousId, revision.id)
                   .filter { !it.isNullOrEmpty() }
                   .forEach { id ->
                     // -1 when the revision is no longer in the list
                     c.notifyItemChanged(c.revisions.indexOfFirst { rev -> rev.id == id })
                   }
                 // A new RevisionChangeListener is added on every click, repeated clicks on the
                 // same revision included.
                 c.observer.addListener(RevisionChangeListener(revision))
                 UiUtils.trackRandomView(target as View)
               }

               12 -> {
                 (host as JournalCoversActivity).let {
                   c->
                   c.setResult(Activity.RESULT_OK, Intent()
                   .apply {
                     putExtra("extra.cover.uri", payload as String)
                   })
                   c.finish()
                   UiUtils.trackRandomView(target as View)
                 }
               }
               13 -> {
                 // The event is logged before any cast, so it is recorded even if host or payload
                 // has the wrong type.
                 Tracking.trackEvent("openJournal")
                 (payload as Journal).let {
                   (host as JournalFragment).let {
                     c->
                     c.activity?.let {
                       // Opens the clicked journal by its id, with no extra argument, only while
                       // the fragment is attached to an activity.
                       a-> JournalNavigator.open(a, it.id, null)
                     }
                     c.loadingState.set(true)
                     // The loading flag is set even when the fragment has no activity and nothing
                     // was opened.
                     c.pendingJournal = null
                   }
                   UiUtils.trackRandomView(target as View)
                 }
               }
               14 -> {
                 // host is the journal being switched to; the event carries only its id, and the
                 // edit fragment reloads after the event is posted.
                 EventBus.getDefault().post(JournalSwitchedEvent((host as Journal).id))
                 Tracking.trackEvent("switchJournal")
                 (payload as JournalEditFragment).reload()
                 UiUtils.trackRandomView(target as View)
               }
               15 -> {
                 (host as JournalEditFragment).let {
                   c->
                   c.activity?.let { activity ->
                     val context = (payload as View).context
                     // If no intent comes back, nothing starts, but the click is still tracked.
                     val intent = LinkOpener.journalEditIntent(context, c.originalJournal.id)
                     if (intent != null) {
                       // Shared element transitions are skipped on API 26 and 27
                       if (!arrayOf(26, 27).contains(Build.VERSION.SDK_INT)) {
                         // binding must be non-null here. The cover and the name are paired with
                         // transition names from resources, so both views animate into the new
                         // screen.
                         val outerView = (c.binding!!.cover as JournalCoverView).outerView as View
                         val cover = android.util.Pair<View, String>(outerView,
                           c.getString(R.string.transition_journal_cover))
                         val name = android.util.Pair<View, String>(c.binding!!.name as TextView,
                           c.getString(R.string.transition_journal_name))
                         c.startActivity(intent,
                           ActivityOptions.makeSceneTransitionAnimation(activity, cover, name).toBundle())
                       } else {
                         c.startActivity(intent)
                       }
                     }
                   }
                   UiUtils.trackRandomView(target as View)
                 }
               }
               17 -> {
                 // Unlike kind 16, this does not mark the activity as logging in.
                 if (!(host as LoginActivity).isLoggingIn())
                   (payload as RequestFactory).start()
                 // Tracked whether or not a login was already in progress.
                 UiUtils.trackRandomView(target as View)
               }
               18 -> {
                 val c = host as MainMemoryFragment
                 val entryIds = ArrayList<String>()
                 // The ids are copied into a fresh ArrayList before being handed on.
                 entryIds.addAll(c.entryIds)
                 // The whole id list goes along with the clicked entry's id; nothing opens if the
                 // fragment has no activity.
                 val current = (payload as Entry).id
                 c.activity?.let {
                   JournalNavigator.openEntries(it, entryIds, current, null)
                 }
                 UiUtils.trackRandomView(target as View)
               }
               19 -> {
                 (host as ComposeState).let {
                   f ->
                   val fragment = payload as WidgetSettingFragment
                   // Ordinal 0 and any other value open nothing but are still tracked.
                   when(f.ordinal) {
                     1-> {
                       // Ordinals 1, 2 and 3 each open one widget settings screen from the
                       // fragment, using the clicked view's context.
                       fragment.startActivity(Intent(view.context, MainCalendarWidgetSettingActivity::class.java))
                     }
                     2 -> {
                       fragment.startActivity(Intent(view.context, MainMemoryWidgetSettingActivity::class.java))
                     }
                     3 -> {
                       fragment.startActivity(Intent(view.context, MainTodoWidgetSettingActivity::class.java))
                     }
                   }
                   UiUtils.trackRandomView(target as ImageButton)
                 }
               }

               20 -> {
                 (host as ToggleState).let {
                   // Records that the choice was made, separately from whether the grid is
                   // enabled.
                   p -> BooleanPreference("grid.8.set", 0).set(true)
                   // The enabled value is copied from the toggle state at the moment of the click.
                   BooleanPreference("grid.8.enabled", 0).set(p.enabled)
                   (payload as Dialog).dismiss()
                   // The event is posted only when enabling, after the dialog is dismissed.
                   if (p.enabled) EventBus.getDefault().post(GridEnabledEvent())

                 }
                 UiUtils.trackRandomView(target as Button)
               }

               21 -> {
                 // Loading runs only when the database holds no documents.
                 if (DataHelper2.database().documentCount <= 0) {
                   // The query runs with both bounds null, and its results go to OnDocsLoaded,
                   // built from the onboarding fragment and the payload view.
                   RangeQuery(null, null).run(
                     OnDocsLoaded(host as OnboardingGuideFragment, payload as View, false, 20)
                   )
                 }
                 UiUtils.trackRandomView(target as View)
               }
               22 -> {
                 (host as PromptHolder).let {
                   // With no listener on the holder nothing is reported, but the click is still
                   // tracked; payload is cast twice to read the prompt's title and id.
                   it.listener?.onPromptClick(view, (payload as Prompt).title, (payload as Prompt).id, it.extra())
                   UiUtils.trackRandomView(target as View)
                 }
               }
               23 -> (payload as QuoteListActivity).let { activity ->
                   val c = PopupMenu(view.context, view)
                   c.inflate(R.menu.quote_edit)
                   // Menu item clicks are handled by MultiTypeHolder kind 5 with the quote and
                   // activity.
                   c.setOnMenuItemClickListener(MultiTypeHolder(5, view,
                    host as Quote, activity))
                   val helper = MenuPopupHelper(
                     view.context,
                     c.menu as MenuBuilder, view
                   )
                   // MenuPopupHelper shows the menu with icons.
                   helper.setForceShowIcon(true)
                   helper.show()
                   UiUtils.trackRandomView(target as View)
               }
             }
         }

}
