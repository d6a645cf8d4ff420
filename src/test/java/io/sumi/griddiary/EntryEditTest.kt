/*
 * Robolectric tests that drive the diary's day pages, grid editor, tour prompt, template list and
 * editor and slot pickers through their real views, then check both what the screens show and what
 * lands in the Couchbase Lite database. Before each test, saveInline seeds a journal whose day
 * template holds one grid, and makes RxJava's io work run inline. Tests that need to order
 * background saves against the main thread swap in a queue instead. Pages are found by walking
 * nested fragment managers, RecyclerViews are measured and laid out by hand so their rows exist,
 * and the main looper is idled after each action so posted work runs before the asserts.
 */
package io.sumi.griddiary

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.entry.DiaryEntryFragment
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tests idle the main looper themselves, so work posted to it runs only where a test calls
 * idle().
 */
@RunWith(RobolectricTestRunner::class)
class EntryEditTest {

    /**
     * Seeds three documents linked by id: "journal" names "day-template" as its dayTemplate, and
     * that template lists "t-grid" in its grids. A new day page is therefore built from this one
     * grid.
     */
    @Before
    fun saveInline() {
        // Trampoline runs io-scheduled work on the calling thread at once, so a save has finished
        // by the time the click that queued it returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val db = GridDiaryApp.instance.database
        // The content is empty, so today's page starts with a blank grid under this title.
        save(db, "t-grid", mapOf("type" to "Grid", "title" to "How was today?", "content" to ""))
        save(db, "day-template", mapOf("type" to "Template", "title" to "Day", "grids" to listOf("t-grid")))
        save(db, "journal", mapOf("type" to "Journal", "title" to "Diary", "dayTemplate" to "day-template"))
    }

    /**
     * Undoes every scheduler handler, so a queueing handler set inside one test does not reach the
     * next.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Lists each fragment followed by all fragments under it, recursively, because day pages sit
     * inside the child manager of the pager fragment rather than in the activity's own manager.
     */
    private fun openPages(activity: androidx.fragment.app.FragmentActivity): List<DiaryEntryFragment> {
        // For example, [EntryEditFragment] becomes [EntryEditFragment, its child pages…, their
        // children…] before the filter keeps only DiaryEntryFragment.
        fun pages(f: List<Fragment>): List<Fragment> = f + f.flatMap { pages(it.childFragmentManager.fragments) }
        return pages(activity.supportFragmentManager.fragments).filterIsInstance<DiaryEntryFragment>()
    }

    /**
     * Opens the journal "journal" on today's page. single() throws unless exactly one page is both
     * current and resumed, which rules out the neighbouring pages the pager keeps alive.
     */
    private fun openToday(): DiaryEntryFragment {
        val activity = Robolectric.buildActivity(EntryEditActivity::class.java,
            EntryEditActivity.createIntent(GridDiaryApp.instance, "journal", null)).setup().get()
        // Lets the pager's posted page setup run before the pages are searched.
        shadowOf(Looper.getMainLooper()).idle()
        return openPages(activity).single { it.isCurrentPosition && it.isResumed }
    }

    /**
     * Measuring with 0, 0 (an unspecified size) and laying out at 480×800 makes the RecyclerView
     * bind its visible rows. The !! fails at once if the row at position was not bound.
     */
    private fun gridView(page: io.sumi.griddiary.fragment.entry.BaseEntryFragment, position: Int) =
        page.requireView().findViewById<SizeWatchableRecyclerView>(R.id.gridItemList).also {
            it.measure(0, 0); it.layout(0, 0, 480, 800)
        }.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Writes into today's only grid through GridEditActivity, then checks that a freshly opened
     * activity reads the text back.
     */
    @Test
    fun todaysEntryKeepsWhatIsWrittenInItsGrid() {
        val page = openToday()
        // Slot mode 0 is the day slot, so the page must be for today's date.
        assertEquals(Entry.Slot.fromDate(DateTime.now(), 0), page.slot)
        // A new user's page offers the tour once, under the tour's own button.
        val tour = page.childFragmentManager.fragments.single { it.arguments?.getString("arg.action") == "action.tour" }
        // The tour prompt is the child fragment whose arguments carry "arg.action" =
        // "action.tour".
        assertEquals("Start the tour", tour.requireView().findViewById<Button>(R.id.buttonFirst).text.toString())
        val grid = gridView(page, 0)
        assertEquals("How was today?", grid.findViewById<TextView>(R.id.title).text.toString())

        grid.performClick()
        // The click only records an intent started for a result, so the editor is built from that
        // intent by hand.
        val editIntent = shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(GridEditActivity::class.java, editIntent).setup().get()
        editor.findViewById<EditText>(R.id.editor).setText("A long walk")
        editor.findViewById<Button>(R.id.buttonDone).performClick()
        // The save's follow-up work is posted to the main thread and must run before the page is
        // reopened.
        shadowOf(Looper.getMainLooper()).idle()

        // A new activity is opened rather than reading the old page, so the assert proves the text
        // was stored, not just kept in memory.
        val reopened = openToday()
        assertEquals("A long walk", gridView(reopened, 0).findViewById<TextView>(R.id.content).text.toString())
    }

    /**
     * Returns null when the page has no tour prompt; throws if it has more than one.
     */
    private fun tourPrompt(page: DiaryEntryFragment) =
        page.childFragmentManager.fragments.singleOrNull { it.arguments?.getString("arg.action") == "action.tour" }

    /**
     * Skipping must stick beyond this page: tomorrow's page and a newly opened today both lack the
     * prompt.
     */
    @Test
    fun theTourPromptsSkipOffersTheTourOnNoOtherPageNorStart() {
        val page = openToday()
        tourPrompt(page)!!.requireView().findViewById<Button>(R.id.buttonSecondary).performClick()
        page.requireView().findViewById<android.view.View>(R.id.buttonNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // slotMode 0 keeps only day pages, and the one resumed after Next must be tomorrow's.
        val tomorrow = openPages(page.requireActivity()).single { it.isResumed && it.slotMode == 0 }
        assertEquals(Entry.Slot.fromDate(DateTime.now().plusDays(1), 0), tomorrow.slot)
        assertEquals(null, tourPrompt(tomorrow))
        assertEquals(null, tourPrompt(openToday()))
    }

    /**
     * Collects each tour step's text by pressing Next until no showcase is left, then expects the
     * end prompt and no tour prompt on a fresh page.
     */
    @Test
    fun theTourPromptsStartShowsTheTourStepByStepThenItsEndAndTheTourIsOfferedNoMore() {
        val page = openToday()
        tourPrompt(page)!!.requireView().findViewById<Button>(R.id.buttonFirst).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val window = page.requireActivity().window.decorView as android.view.ViewGroup
        val steps = ArrayList<String>()
        while (true) {
            // The showcase is added straight to the window's decor view. singleOrNull also yields
            // null if two are shown at once, which ends the loop early and makes the list assert
            // fail.
            val showcase = (0 until window.childCount).map { window.getChildAt(it) }
                .filterIsInstance<TutorialShowcase>().singleOrNull() ?: break
            steps.add(showcase.contentText.toString())
            val next = ArrayList<android.view.View>()
            // FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text, so single() also
            // catches a second view whose text includes "next".
            showcase.findViewsWithText(next, "Next", android.view.View.FIND_VIEWS_WITH_TEXT)
            next.single().performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(
            "Each grid is a question of your day: tap one to write in it. (1/5)",
            "More tools for this page: templates, sharing and more. (2/5)",
            "Stickers and tags mark what the day was about. (3/5)",
            "Switch between your day, week, month and year pages. (4/5)",
            "Your journal: its pages are all kept here. (5/5)"
        ), steps)
        // After step 5/5 the page holds a prompt tagged "tour.done" instead of the tour prompt.
        val end = page.childFragmentManager.fragments.single { it.arguments?.getString("arg.action") == "tour.done" }
        assertEquals("Done", end.requireView().findViewById<Button>(R.id.buttonFirst).text.toString())
        assertEquals(null, tourPrompt(openToday()))
    }

    /**
     * Checks that two grid edits overlapping in time both survive: the first save reloads the page
     * while the second editor is open.
     */
    @Test
    fun aSecondGridsEditIsSavedWhileTheFirstGridsSaveReloadsThePage() {
        val io = ArrayList<Runnable>()
        // Each io task is queued here instead of run, so the test decides when each save happens.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { io.add(it) } }
        val db = GridDiaryApp.instance.database
        val today = Entry.Slot.fromDate(DateTime.now(), 0)
        save(db, "g0", mapOf("type" to "Grid", "title" to "Morning", "content" to "coffee"))
        save(db, "g1", mapOf("type" to "Grid", "title" to "Evening", "content" to "tea"))
        save(db, "e1", mapOf("type" to "Entry", "journal" to "journal", "slot" to today.toMap(), "grids" to listOf("g0", "g1")))
        val page = openToday()
        // Clicking a row only records the started intent; the editor activity is then built from
        // it.
        fun editor(position: Int): GridEditActivity {
            gridView(page, position).performClick()
            return Robolectric.buildActivity(GridEditActivity::class.java,
                shadowOf(page.requireActivity()).nextStartedActivityForResult.intent).setup().get()
        }
        fun type(editor: GridEditActivity, text: String) {
            editor.findViewById<EditText>(R.id.editor).setText(text)
            editor.findViewById<Button>(R.id.buttonDone).performClick()
        }
        // Runs the oldest queued save on its own thread and waits for it. removeAt(0) throws if
        // nothing was queued, so each call also checks that a save was requested.
        fun runSave() = Thread(io.removeAt(0)).apply { start(); join() }
        type(editor(0), "a walk")
        // The second editor is opened before the first save runs, so it starts from the page as it
        // was before the reload.
        val second = editor(1)
        // Grid 0's save lands while grid 1 is typed; its reload of the page reaches the main thread
        // before grid 1's save runs.
        runSave()
        type(second, "a book")
        // Delivers the second save's main-thread work before its io task runs.
        shadowOf(Looper.getMainLooper()).idle()
        runSave()
        shadowOf(Looper.getMainLooper()).idle()
        // Both documents hold the typed text, so the first save's reload did not undo the second
        // edit. The page's contents must agree with the database.
        assertEquals(listOf("a walk", "a book"), listOf("g0", "g1").map { db.getExistingDocument(it).properties["content"] })
        assertEquals(listOf("a walk", "a book"), page.contents)
    }

    /**
     * The entry lists grids ["gone", "g1", "g2"] and "gone" is never saved, so the page shows two
     * rows, g1 at row 0 and g2 at row 1. A change to g1, third in the list, must land on row 0,
     * not on row 1.
     */
    @Test
    fun aGridChangedElsewhereShowsOnItsRowWhenAnotherGridOfTheEntryIsMissing() {
        val db = GridDiaryApp.instance.database
        for ((id, content) in listOf("g1" to "tea", "g2" to "bread")) save(db, id, mapOf("type" to "Grid", "entry" to "e1", "title" to "", "content" to content))
        save(db, "e1", mapOf("type" to "Entry", "journal" to "journal", "slot" to Entry.Slot.fromDate(DateTime.now(), 0).toMap(),
            "grids" to listOf("gone", "g1", "g2")))
        val page = openToday()
        // Lays out the rows before the change, so the change updates rows already on screen.
        gridView(page, 0)
        // The g1 document is changed behind the page's back; the page is not told directly.
        save(db, "g1", mapOf("content" to "a book"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a book", "bread"), (0..1).map { gridView(page, it).findViewById<TextView>(R.id.content).text.toString() })
    }

    /**
     * For each pager mode, 0 to 3, one Next then two Prev turn the page forward one unit and then
     * back past today to minus one.
     */
    @Test
    fun pagesTurnToTheNextAndPreviousDayWeekMonthAndYear() {
        val activity = openToday().requireActivity()
        val fragment = activity.supportFragmentManager.fragments.single() as EntryEditFragment
        fun current(): DiaryEntryFragment {
            shadowOf(Looper.getMainLooper()).idle()
            // Idles first so the pager's change is applied, then picks the resumed page whose slot
            // mode equals the pager's position.
            return openPages(activity).single { it.isResumed && it.slotMode == fragment.getEntryPager().currentItem }
        }
        val today = DateTime.now()
        for (mode in 0..3) {
            fragment.getEntryPager().currentItem = mode
            current().requireView().findViewById<android.view.View>(R.id.buttonNext).performClick()
            // Maps each mode to its unit: for mode 2 (months), step(1) is a month from now and
            // step(-1) a month ago.
            val step: (Int) -> DateTime = { n ->
                when (mode) { 0 -> today.plusDays(n); 1 -> today.plusWeeks(n); 2 -> today.plusMonths(n); else -> today.plusYears(n) }
            }
            assertEquals(Entry.Slot.fromDate(step(1), mode), current().slot)
            current().requireView().findViewById<android.view.View>(R.id.buttonPrev).performClick()
            current().requireView().findViewById<android.view.View>(R.id.buttonPrev).performClick()
            assertEquals(Entry.Slot.fromDate(step(-1), mode), current().slot)
        }
    }

    @Test
    fun entryTakesATemplatePickedFromTheListAndTemplatesAreEdited() {
        val db = GridDiaryApp.instance.database
        save(db, "travel-grid", mapOf("type" to "Grid", "title" to "Where?", "content" to ""))
        save(db, "travel", mapOf("type" to "Template", "title" to "Travel", "grids" to listOf("travel-grid")))

        // the page's menu picks a template from the list for every day of the journal
        val page = openToday()
        // A PopupMenu is inflated only to get real menu items to hand to the listener.
        val menu = androidx.appcompat.widget.PopupMenu(page.requireContext(), page.requireView()).apply {
            inflate(R.menu.activity_entry_create)
        }.menu
        MenuItemClickListener(page, page.requireContext()).onMenuItemClick(menu.findItem(R.id.actionChangeTemplateAll))
        // Change-template-for-all starts TemplateListActivity for a result, and the started intent
        // is taken from the page's activity.
        val pick = shadowOf(page.requireActivity()).nextStartedActivityForResult
        val list = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateListActivity::class.java, pick.intent)
        // Set before setup, so the list sees a calling activity as if it was started for a result.
        shadowOf(list.get()).setCallingActivity(page.requireActivity().componentName)
        val templates = list.setup().get()
        val rows = templates.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.templateList)
        rows.measure(0, 0); rows.layout(0, 0, 480, 800)
        // The "Travel" row is found by its index in the list's templates, so the test does not
        // rely on the list's order.
        rows.findViewHolderForAdapterPosition(templates.templates.indexOfFirst { it.title == "Travel" })!!.itemView.performClick()
        // Robolectric does not return results between activities, so the list's result intent is
        // handed to the page's activity by hand.
        shadowOf(page.requireActivity()).receiveResult(pick.intent, android.app.Activity.RESULT_OK, shadowOf(templates).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The pick is stored on the journal and the page is rebuilt from the picked template's
        // grid.
        assertEquals("travel", db.getExistingDocument("journal").properties["dayTemplate"])
        assertEquals("Where?", gridView(page, 0).findViewById<TextView>(R.id.title).text.toString())

        // the template's own page renames its grid through the grid editor
        val edit = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateEditActivity::class.java,
            io.sumi.griddiary.activity.TemplateEditActivity.createIntent(GridDiaryApp.instance, "travel", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() assumes the template editor hosts exactly one fragment.
        val templatePage = edit.supportFragmentManager.fragments.single() as io.sumi.griddiary.fragment.entry.TemplateEntryFragment
        assertEquals(listOf("Where?"), templatePage.titles)
        templatePage.requireView().findViewById<SizeWatchableRecyclerView>(R.id.gridItemList).also {
            it.measure(0, 0); it.layout(0, 0, 480, 800)
        }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val gridEdit = Robolectric.buildActivity(GridEditActivity::class.java,
            shadowOf(edit).nextStartedActivityForResult.intent).setup().get()
        // Tapping the title starts the title editor for a result; its answer is faked with
        // EXTRA_TITLE = "Where to?".
        gridEdit.findViewById<TextView>(R.id.titleView).performClick()
        shadowOf(gridEdit).receiveResult(shadowOf(gridEdit).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(io.sumi.griddiary.activity.GridTitleEditActivity.EXTRA_TITLE, "Where to?"))
        gridEdit.findViewById<Button>(R.id.buttonDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The grid id is read through the template document, so the assert holds whichever grid
        // document the template now lists.
        val grids = io.sumi.griddiary.couchbase.models.Template.fromRow(db.getExistingDocument("travel").properties).grids
        assertEquals("Where to?", db.getExistingDocument(grids[0]).properties["title"])
    }

    /**
     * Four default templates are saved, one per slot mode "0" to "3". The week page's list must
     * show the seeded "Day" and only "Default 1".
     */
    @Test
    fun aWeekPagesTemplateListOffersTheOwnTemplatesAndTheDefaultWeekTemplateOnly() {
        val db = GridDiaryApp.instance.database
        for (slot in 0..3) save(db, JournalDefaults.defaultTemplateId("$slot"), mapOf("type" to "Template", "title" to "Default $slot"))
        val activity = openToday().requireActivity()
        (activity.supportFragmentManager.fragments.single() as EntryEditFragment).getEntryPager().currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val week = openPages(activity).single { it.isResumed && it.slotMode == 1 }
        // RoboMenuItem gives a menu item with just this id, with no inflated menu.
        MenuItemClickListener(week, week.requireContext()).onMenuItemClick(org.robolectric.fakes.RoboMenuItem(R.id.actionChangeTemplateAll))
        val list = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateListActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        assertEquals(listOf("Day", "Default 1"), list.templates.map { it.title })
    }

    /**
     * The list is paused and resumed before the rename's save runs, so its own reload sees the old
     * title. It must still show "My day" once the save lands.
     */
    @Test
    fun theTemplateListShowsARenamedTemplatesTitleWhenItsSaveLandsAfterTheListShowsAgain() {
        val saves = ArrayList<Runnable>()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { saves.add(it) } }
        // Built with no intent. Row 0 is "day-template", the only template seeded.
        val list = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateListActivity::class.java).setup()
        val rows = list.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.templateList)
        rows.measure(0, 0); rows.layout(0, 0, 480, 800)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateEditActivity::class.java,
            shadowOf(list.get()).nextStartedActivity).setup().get()
        val page = edit.supportFragmentManager.fragments.single() as io.sumi.griddiary.fragment.entry.TemplateEntryFragment
        page.requireView().findViewById<EditText>(R.id.mainTitle).setText("My day")
        shadowOf(edit).clickMenuItem(R.id.actionSave)
        // the editor closes and the list shows again; then the save, off the main thread, lands
        list.pause().resume()
        Thread(saves.removeAt(0)).apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("My day"), list.get().templates.map { it.title })
    }

    /**
     * A new template's grid removals, grid edit and final save must leave exactly one "Trip"
     * document holding the two remaining grids.
     */
    @Test
    fun aNewTemplateIsSavedIntoOneDocumentWhateverItsGridEditsAndSaves() {
        val list = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateListActivity::class.java).setup()
        list.get().findViewById<Button>(R.id.buttonAdd).performClick()
        val edit = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateEditActivity::class.java,
            shadowOf(list.get()).nextStartedActivity).setup().get()
        val page = edit.supportFragmentManager.fragments.single() as io.sumi.griddiary.fragment.entry.TemplateEntryFragment
        page.requireView().findViewById<EditText>(R.id.mainTitle).setText("Trip")
        // Two of the new template's four grids are removed in edit mode, then one is written in.
        MenuItemClickListener(page, page.requireContext()).onMenuItemClick(org.robolectric.fakes.RoboMenuItem(R.id.actionEdit))
        repeat(2) {
            // Row 0 is removed each time because the next grid moves up. Idling lets the list
            // redraw before the next row is looked up.
            gridView(page, 0).findViewById<android.view.View>(R.id.buttonRemove).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        page.requireView().findViewById<Button>(R.id.buttonDone).performClick()
        gridView(page, 0).performClick()
        val gridEdit = Robolectric.buildActivity(GridEditActivity::class.java, shadowOf(edit).nextStartedActivityForResult.intent).setup().get()
        gridEdit.findViewById<EditText>(R.id.editor).setText("Where to?")
        gridEdit.findViewById<Button>(R.id.buttonDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(edit).clickMenuItem(R.id.actionSave)
        shadowOf(Looper.getMainLooper()).idle()

        // Pause and resume make the list load templates again, this time including the saved one.
        list.pause().resume()
        val trips = list.get().templates.filter { it.title == "Trip" }
        assertEquals(1, trips.size)
        val grids = trips[0].grids.map { GridDiaryApp.instance.database.getExistingDocument(it).properties["content"] }
        // Four grids minus two leaves two; only the first was written in, so its content comes
        // first and the other is empty.
        assertEquals(listOf("Where to?", ""), grids)
    }

    @Test
    fun aTemplatesFailedSaveIsShownAfterItsEditorCloses() {
        val saves = ArrayList<Runnable>()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { saves.add(it) } }
        val edit = Robolectric.buildActivity(io.sumi.griddiary.activity.TemplateEditActivity::class.java,
            io.sumi.griddiary.activity.TemplateEditActivity.createIntent(GridDiaryApp.instance, "day-template", false)).setup().get()
        val page = edit.supportFragmentManager.fragments.single() as io.sumi.griddiary.fragment.entry.TemplateEntryFragment
        page.requireView().findViewById<EditText>(R.id.mainTitle).setText("My day")
        shadowOf(edit).clickMenuItem(R.id.actionSave)
        assertEquals(true, edit.isFinishing)
        // the editor has closed; the save, off the main thread, meets a database that fails
        GridDiaryApp.instance.database.close()
        Thread(saves.removeAt(0)).apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // Only the part before the first colon is compared, so any detail after it does not
        // matter. Without a colon, the whole toast text is compared.
        assertEquals(GridDiaryApp.instance.getString(R.string.message_save_fail),
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.substringBefore(":"))
    }

    /**
     * Saving a written page with the titles-only option makes a new template and sets it as the
     * journal's day template. Its grid keeps "Morning" and loses the content "coffee".
     */
    @Test
    fun aWrittenPageIsSavedAsTheJournalsTemplateWithItsTitlesOnly() {
        val db = GridDiaryApp.instance.database
        save(db, "g0", mapOf("type" to "Grid", "title" to "Morning", "content" to "coffee"))
        save(db, "e1", mapOf("type" to "Entry", "journal" to "journal", "slot" to Entry.Slot.fromDate(DateTime.now(), 0).toMap(), "grids" to listOf("g0")))
        val page = openToday()
        MenuItemClickListener(page, page.requireContext()).onMenuItemClick(org.robolectric.fakes.RoboMenuItem(R.id.actionSaveTemplate))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<io.sumi.griddiary.fragment.bottomsheet.entry.TemplateSaveOptionFragment>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.buttonOnly).performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.buttonSaveApply).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val templateId = db.getExistingDocument("journal").properties["dayTemplate"] as String
        // The newly started activity is handed the new template's id under "extras.template".
        assertEquals(templateId, shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra("extras.template"))
        val grid = db.getExistingDocument(io.sumi.griddiary.couchbase.models.Template.fromRow(db.getExistingDocument(templateId).properties).grids.single())
        assertEquals(listOf("Morning", ""), listOf(grid.properties["title"], grid.properties["content"]))
    }

    /**
     * In month mode (pager position 2), tapping the date opens the slot sheet. Going back a year
     * and picking June turns the page to that month and closes the sheet.
     */
    @Test
    fun theDateOpensTheSlotPickerWhosePickTurnsThePages() {
        val activity = openToday().requireActivity()
        val fragment = activity.supportFragmentManager.fragments.single() as EntryEditFragment
        fragment.getEntryPager().currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val page = openPages(activity).single { it.isResumed && it.slotMode == 2 }
        page.requireView().findViewById<android.view.View>(R.id.topArea).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the sheet opens on this year's months; a year back, June is picked
        val sheet = page.childFragmentManager.findFragmentByTag("EntrySlotSelectBottomSheetFragment")!!
        // single() assumes the sheet hosts exactly one picker fragment.
        val picker = sheet.childFragmentManager.fragments.single()
        val year = DateTime.now().year
        assertEquals("$year", picker.requireView().findViewById<TextView>(R.id.titleInfo).text.toString())
        picker.requireView().findViewById<android.view.View>(R.id.slotPrev).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("${year - 1}", picker.requireView().findViewById<TextView>(R.id.titleInfo).text.toString())
        // The picker keeps several year pages; this takes the resumed one whose "extras.year"
        // argument is last year.
        val months = picker.childFragmentManager.fragments.single { it.isResumed && it.arguments?.getInt("extras.year") == year - 1 }
        val grid = months.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.entryMoveGrid)
        grid.measure(0, 0); grid.layout(0, 0, 480, 800)
        // Positions count from 0, so position 5 is the sixth month, June, which gives MonthSlot(6,
        // year - 1).
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Entry.MonthSlot(6, year - 1), openPages(activity).single { it.isResumed && it.slotMode == 2 }.slot)
        // isAdded false shows the sheet removed itself after the pick.
        assertEquals(false, sheet.isAdded)
    }

    /**
     * Tapping a day in the day sheet's calendar must turn the day pages to that date in the
     * current month.
     */
    @Test
    fun theDayPickersCalendarTurnsTheDayPages() {
        val page = openToday()
        val activity = page.requireActivity()
        page.requireView().findViewById<android.view.View>(R.id.topArea).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.findFragmentByTag("EntrySlotSelectBottomSheetFragment")!!
        val calendar = sheet.childFragmentManager.fragments.single().requireView()
            .findViewById<com.kizitonwose.calendar.view.CalendarView>(R.id.calendarView)
        // An exact 480-pixel width lets the calendar size its day cells. The later layout and idle
        // let it bind them.
        calendar.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), 0)
        calendar.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        // this month's calendar shows; a day of it is picked
        val today = DateTime.now()
        // Picks the 3rd, or the 4th when today is the 3rd, so the chosen day always differs from
        // the page already shown.
        val day = if (today.dayOfMonth == 3) 4 else 3
        val days = ArrayList<android.view.View>()
        // Text search matches substrings, so "3" also finds "13", "23", "30" and "31". The
        // exact-text filter below keeps the real day, and its parent, the day cell, takes the
        // click.
        calendar.getChildAt(0).findViewsWithText(days, "$day", android.view.View.FIND_VIEWS_WITH_TEXT)
        (days.first { (it as TextView).text == "$day" }.parent as android.view.View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Entry.DaySlot(day, today.monthOfYear, today.year), openPages(activity).single { it.isResumed && it.slotMode == 0 }.slot)
    }
}
