/*
 * Shows and edits one diary entry of a journal for one time slot (day, week, month or year),
 * chosen by slotMode and currentDate. onCreate reads the date, slot mode and journal from the
 * arguments. loadPageContent finds the stored entry for that slot, or the journal's template when
 * there is none, and bindEntry copies its grid titles and contents, tags and stickers into the
 * inherited lists and notifies the grid list's adapter. Edits pass through saveIfDirty, which
 * compares the lists with savedEntry and calls onDataChanged to save on an IO thread; saveLock
 * guards pendingSaveCount, the count of saves still running. onEntryChanged reloads the stored
 * entry and rebinds it, and onResume calls it only when no save is pending.
 */
package io.sumi.griddiary.fragment.entry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.couchbase.lite.Document
import com.google.gson.Gson
import io.sumi.griddiary.ActivityResultParser
import io.sumi.griddiary.BooleanPreference
import io.sumi.griddiary.DayTopAreaView
import io.sumi.griddiary.DefaultTopAreaView
import org.joda.time.DateTime
import io.sumi.griddiary.EntryChangedEvent
import io.sumi.griddiary.EntryIdChangedEvent
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.EntrySaveTask
import io.sumi.griddiary.EntrySlotChangedEvent
import io.sumi.griddiary.ErrorReporter
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.GridErrorHandler
import io.sumi.griddiary.GridPages
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.GridSaveCallback
import io.sumi.griddiary.ImportErrorConsumer
import io.sumi.griddiary.ImportSuccessConsumer
import io.sumi.griddiary.IntPreference
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.sumi.griddiary.MonthTopAreaView
import io.sumi.griddiary.NewGridLoader
import io.reactivex.functions.Consumer
import io.sumi.griddiary.RevisionSaver
import io.reactivex.Observable
import io.sumi.griddiary.TemplateSelectCallback
import io.sumi.griddiary.TopAreaView
import io.sumi.griddiary.TypeApi
import io.sumi.griddiary.TypeSaveCallback
import io.sumi.griddiary.TypeSendErrorConsumer
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary.WeekTopAreaView
import io.sumi.griddiary.WeekUtil
import io.sumi.griddiary.api.types.TypeBody
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.fragment.bottomsheet.ButtonAlertFragment
import io.sumi.griddiary.types.SlotType
import io.sumi.griddiary.types.TypePayload
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView
import java.util.LinkedList

class DiaryEntryFragment : BaseEntryFragment() {
    
    /**
     * Slot kind read from the "extras.category" argument; the branches below treat 1 as week, 2 as
     * month and 3 as year, but loadPageContent's template choice maps 0 to day and anything above
     * 2 to year, while onDataChanged maps anything outside 1 to 3 to day.
     */
    var slotMode = 0
    /**
     * Assigned in onCreate only when the passed journal document exists, which is why entryId2
     * checks isInitialized before reading it.
     */
    internal lateinit var journal: Journal
    /**
     * When true, setupClickListeners hides the today button.
     */
    var isCurrentPosition = false
    /**
     * Number of saves started by onDataChanged that have not finished; it is raised before each
     * save starts and lowered on both success and error, always under saveLock.
     */
    var pendingSaveCount = 0
    lateinit var currentDate: DateTime
    /**
     * The entry stored for this slot, or null when the slot has none, even while a template is
     * shown.
     */
    var currentEntry: Entry? = null
    /**
     * What the page is bound to and compared against in isTitleHighlighted: the stored entry, or
     * the template's entry when the slot has no stored entry.
     */
    var savedEntry: Entry? = null
    val saveLock = Any()
    /**
     * Registered with EventBus in onViewCreated and with the database in loadData; onDestroyView
     * removes both.
     */
    val changeListener = DatabaseChangeListener(this)

    override fun getEntry() = currentEntry

    /**
     * After adding the database listener, shows at most one guide: the tour prompt while the tour
     * is not done, otherwise the one-time more-actions tooltip for a page with a stored entry.
     */
    override fun loadData() {
        super.loadData()
        GridDiaryApp.instance.database.addChangeListener(changeListener)
        val activity = this.activity ?: return
        val isTourDone = BooleanPreference(activity, "diary.guide.tour.done").get(false)
        var shouldShowMoreAction = true
        if (!isTourDone) {
            val displayedTips = LinkedList<Int>()
            val tourStepPref = IntPreference(activity, "diary.guide.tour.start")
            // Any tour step other than -1 opens the prompt, and showing it suppresses the tooltip
            // for this load.
            if (tourStepPref.get() != -1) {
                val dialog = ButtonAlertFragment.Companion(null).newInstance("action.tour", getString(R.string.tour_title), getString(R.string.tour_message), getString(R.string.button_guide_start), getString(R.string.button_skip), null)
                dialog.result = entryId
                dialog.show(childFragmentManager, dialog.tag)
                shouldShowMoreAction = false
            }
        }
        if (shouldShowMoreAction && !isDeleted) {
            val morePref = BooleanPreference(activity, "diary.guide.more.action.displayed")
            // The preference is set right after the tooltip is built, so the tooltip appears on
            // one load only.
            if (!morePref.get(false)) {
                val buttonMore = requireView().findViewById<ImageButton>(R.id.buttonMoreActions)
                val balloon = ViewUtils.createTooltip(buttonMore, this, R.string.tooltip_more_entry_functions, 1f, 0.91f)
                this.balloon = balloon
                morePref.set(true)
            }
        }
    }

    override fun isReadOnly() = false

    /**
     * Sets this.slot before anything else, since the top area, the template code and the activity
     * results all read it. Both entry fields are cleared first, so a slot with neither an entry
     * nor a template binds nothing.
     */
    override fun loadPageContent() {
        val database = GridDiaryApp.instance.database
        val builder = EntryQueryBuilder(database)
        val slot = Entry.Slot.fromDate(currentDate, slotMode)
        this.slot = slot
        val enumerator = builder.buildSlotQuery(slot, EntryParams(journal.id)).run()
        currentEntry = null
        savedEntry = null
        // Only the first matching row is used; if its document is missing, isDeleted keeps its
        // previous value.
        if (enumerator.count > 0) {
            val app = GridDiaryApp.instance
            val row = enumerator.first()
            val doc = app.database.getExistingDocument(row.sourceDocumentId)
            if (doc != null) {
                val entry = Entry.fromRow(doc.properties)
                currentEntry = entry
                savedEntry = entry
                isDeleted = false
            }
        } else {
            // isDeleted marks a slot with no stored entry: onDataChanged then creates a new entry,
            // and publishEntryId posts a null id.
            isDeleted = true
            val app = GridDiaryApp.instance
            // No entry yet: start from the journal's template for this slot mode
            val templateId = when (slotMode) {
                0 -> journal.dayTemplate
                1 -> journal.weekTemplate
                2 -> journal.monthTemplate
                else -> journal.yearTemplate
            }
            val doc = app.database.getExistingDocument(templateId)
            if (doc != null) {
                val entry = Entry.fromRow(doc.properties)
                // The template goes only into savedEntry; currentEntry stays null, so entryId2
                // falls back to the id derived from the slot.
                savedEntry = entry
            }
        }
        val topArea = requireView().findViewById<LinearLayout>(R.id.topArea)
        // The header view follows the slot's runtime type; a year slot or any other kind gets
        // DefaultTopAreaView.
        val topAreaView: TopAreaView = when (slot) {
            is Entry.DaySlot -> {
                DayTopAreaView(topArea, slot)
            }
            is Entry.WeekSlot -> {
                WeekTopAreaView(topArea, slot)
            }
            is Entry.MonthSlot -> {
                MonthTopAreaView(topArea, slot)
            }
            else -> {
                DefaultTopAreaView(topArea, slot)
            }
        }
        // The old header is removed first, so repeated loads do not stack headers.
        topArea.removeAllViews()
        topArea.addView(topAreaView.view, 0)
        // An open slot-select sheet belongs to the previous slot, so it is dismissed.
        val fragment = childFragmentManager.findFragmentByTag("EntrySlotSelectBottomSheetFragment")
        if (fragment != null) {
            val ft = childFragmentManager.beginTransaction()
            ft.remove(fragment)
            ft.commit()
        }
        topArea.setOnClickListener(EntrySlotClickListener(topArea, this, slot))
        // Binds with immediate false, so no EntryChangedEvent is posted during a page load.
        val entry2 = savedEntry
        if (entry2 != null) {
            bindEntry(entry2, false)
        }
    }

    /**
     * Writes templateId into the journal document's template field for the current slot type, then
     * posts EntrySlotChangedEvent with the journal id and slot type. For example, a WEEK slot with
     * template "t1" sets weekTemplate to "t1". It returns early when the slot is unset or has no
     * slot type.
     */
    internal fun applyTemplate(templateId: String?) {
        val slot = slot ?: return
        val entrySlotType = slot.toSlotType() ?: return
        val app = GridDiaryApp.instance
        val journalId = journal.id
        val journalDoc = app.database.getDocument(journalId)
        // The new revision's properties start from the journal document's current ones, so only
        // the one template field changes.
        val rev = journalDoc.createRevision()
        val props = rev.properties

        when (entrySlotType) {
            SlotType.DAY -> {
                if (templateId != null) {
                    props["dayTemplate"] = templateId
                }
            }
            SlotType.WEEK -> {
                if (templateId != null) {
                    props["weekTemplate"] = templateId
                }
            }
            SlotType.MONTH -> {
                if (templateId != null) {
                    props["monthTemplate"] = templateId
                }
            }
            else -> {
                if (templateId != null) {
                    props["yearTemplate"] = templateId
                }
            }
        }

        RevisionSaver(rev, props).save(null)

        val journalId2 = journal.id
        EventBus.getDefault().post(EntrySlotChangedEvent(journalId2, entrySlotType))
    }

    /**
     * Rebinds from the document stored under entryId2. When no entry was bound, that id comes from
     * the slot, so a document stored later under it is picked up here. A page that was marked
     * deleted becomes live, and both entry fields are reset so later dirty checks compare against
     * the stored state.
     */
    internal fun onEntryChanged(immediate: Boolean) {
        val entryId = entryId2
        if (entryId != null) {
            val app = GridDiaryApp.instance
            val document = app.database.getExistingDocument(entryId)
            if (document != null) {
                Log.e("DiaryEntry", "onChanged")
                if (isDeleted) {
                    isDeleted = false
                    // isReady makes bindEntry redraw every grid row that has content; bindEntry
                    // clears it again.
                    isReady = true
                }
                val entry = Entry.fromRow(document.properties)
                savedEntry = entry
                currentEntry = entry
                bindEntry(entry, immediate)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Every OK result is marked handled, whatever its request code.
            BaseEntryFragment.markResultHandled()
            if (requestCode == BaseEntryFragment.requestCodeDate) {
                // Show the picked template without saving it
                if (data != null && data.hasExtra("extras.template")) {
                    val props = data.getStringExtra("extras.template")
                    val doc = GridDiaryApp.instance.database.getExistingDocument(props)
                    if (doc != null) {
                        val props2 = doc.properties
                        bindEntry(Entry.fromRow(props2), false)
                    }
                }
            } else {
                // Any OK result other than a date-picker result clears the template preview.
                BaseEntryFragment.clearTemplatePreview()
                // Store the picked template as the journal's template for this slot type
                if (requestCode == BaseEntryFragment.requestCodeTemplateSave && data != null && data.hasExtra("extras.template")) {
                    val templateId = data.getStringExtra("extras.template")
                    if (templateId != null) {
                        applyTemplate(templateId)
                    }
                }
            }
        }
        // Parsed for every result, whether OK or not.
        val result = ActivityResultParser.parse(requestCode, resultCode, data)
        if (result != null) {
            val message = result.data
            if (message != null) {
                val entryId = entryId2
                if (entryId != null) {
                    val entry = savedEntry
                    if (entry != null) {
                        // Export runs only when the page shows exactly as many titles as the bound
                        // entry has grids; the text after the prefix is the id passed to postType.
                        if (message.startsWith("GridDiary:Type:") && titles.size == entry.grids.size) {
                            val entryId2 = message.substring("GridDiary:Type:".length)
                            val grids = ArrayList<TypeBody.Grid>()
                            var i = 0
                            val size = titles.size
                            while (i < size) {
                                // With no stored entry, ids are made from the entry id and the
                                // index (entry "e" gives "e-0", "e-1"). Otherwise the bound
                                // entry's grid ids are used in order.
                                val id = if (isDeleted) {
                                    "$entryId-$i"
                                } else {
                                    entry.grids[i]
                                }
                                val title = titles[i]
                                val content = contents[i]
                                grids.add(TypeBody.Grid(id, title, content))
                                i++
                            }
                            val slot = slot
                            // slot is assumed to be set, since loadPageContent assigns it before any
                            // result can arrive.
                            val slotMap = slot!!.toMap()
                            val journalId = journal.id
                            // The payload is sent as a JSON string inside the Diary body, next to
                            // the grids and the title.
                            val payload = TypePayload(entryId, slotMap, journalId)
                            val api = TypeApi.getInstance().service()
                            val json = Gson().toJson(payload)
                            var entryTitle = ""
                            var slot2: Entry.Slot? = slot
                            if (slot2 != null) {
                                val context = context!!
                                // An empty title is sent when the slot cannot be formatted.
                                entryTitle = slot2.formatted(context) ?: ""
                            }
                            val body = TypeBody(TypeBody.Diary(json, grids, entryTitle))
                            // The request runs on an IO thread, and its callbacks run on the main
                            // thread.
                            api.postType(entryId2, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                TypeSaveCallback(entryId, this, message),
                                TypeSendErrorConsumer.INSTANCE
                            )
                        }
                        // The import check is independent of the export branch and has no
                        // grid-count condition.
                        if (message.startsWith("GridDiary:Import:")) {
                            val entryId2 = message.substring("GridDiary:Import:".length)
                            val instance = TypeApi.getInstance()
                            instance.service().importType(entryId2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                ImportSuccessConsumer(entryId, this, message),
                                ImportErrorConsumer(entryId, this, message)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Republishes the entry id for this page, and reloads only when no save is running, so a
     * reload does not rebind from a database that may not yet hold the latest edits.
     */
    override fun onResume() {
        super.onResume()
        publishEntryId()
        if (pendingSaveCount <= 0) {
            onEntryChanged(false)
        }
    }

    override fun onDataChanged() {
        // Counted before the save starts, so onResume sees it at once.
        synchronized(saveLock) { pendingSaveCount++ }
        val context = this.context
        if (context != null) {
            // The grids' texts are copied now too: a reload from the database (the refresh after an
            // earlier save) rebinds the page's lists before this save runs.
            val titles = ArrayList(titles)
            val contents = ArrayList(contents)
            // Reads from the copies, not from the page's live lists.
            val loader = object : GridPages.PageLoader {
                override fun getPageTitle(index: Int) = titles[index]
                override fun getPageContent(index: Int) = contents[index]
            }
            val builder: Observable<Document>
            val applicationContext = context.applicationContext
            // An unsaved entry is created through NewGridLoader from the current titles, tags and
            // stickers. An existing entry is updated in place and must already have an id. Tags and
            // stickers are copied now: a reload from the database before the save runs rebinds them.
            val tags = ArrayList(tags)
            val stickers = ArrayList(stickers)
            if (isDeleted) {
                val id = journal.id
                // Slot mode 0, and any value outside 1 to 3, builds a day slot.
                val slot = when (slotMode) {
                    1 -> WeekUtil.getWeekSlot(currentDate)
                    2 -> ViewUtils.getMonthSlot(currentDate)
                    3 -> ViewUtils.getYearSlot(currentDate)
                    else -> ViewUtils.getDaySlot(currentDate)
                }
                builder = NewGridLoader(applicationContext, titles.size, loader, tags, stickers, id, slot)
            } else {
                val entry = currentEntry
                val entryId = entry!!.id!!
                builder = EntrySaveTask(applicationContext, entryId, tags, stickers, titles.size, loader)
            }
            val scheduler = Schedulers.io()
            // Both consumers lower the count, so a failed save does not block later reloads in
            // onResume; failures are also reported under "DIARY_SAVE_ERROR".
            builder.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Document?> {
                fun decrementPendingSave() {
                    synchronized(saveLock) { pendingSaveCount-- }
                }

                override fun accept(document: Document?) {
                    decrementPendingSave()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    synchronized(saveLock) { pendingSaveCount-- }
                    ErrorReporter.instance.report("DIARY_SAVE_ERROR", throwable)
                }
            })
        }
    }

    /**
     * Posts a null id while the slot has no stored entry, otherwise currentEntry's id.
     */
    fun publishEntryId() {
        val event = if (isDeleted) {
            EntryIdChangedEvent(null)
        } else {
            EntryIdChangedEvent(currentEntry?.id)
        }
        EventBus.getDefault().post(event)
    }

    /**
     * For a stored entry, moves one grid id and saves a new revision: for grids [a, b, c] and 0 to
     * 2, removeAt(0) leaves [b, c] and add(2, a) gives [b, c, a]. Positions at or past the grid
     * count are ignored. For an unsaved entry it saves the page's lists if they differ from
     * savedEntry.
     */
    override fun onItemReordered(fromPosition: Int, toPosition: Int) {
        if (!isDeleted) {
            val entryId = entryId2
            if (entryId != null) {
                val app = GridDiaryApp.instance
                // The order comes from the stored document, not from savedEntry.
                val document = app.database.getExistingDocument(entryId)
                if (document != null) {
                    val entry = Entry.fromRow(document.properties)
                    if (fromPosition < entry.grids.size && toPosition < entry.grids.size) {
                        val newPos = ArrayList<String>()
                        newPos.addAll(entry.grids)
                        newPos.add(toPosition, newPos.removeAt(fromPosition))
                        val document2 = app.database.getDocument(entry.id)
                        val rev = document2.createRevision()
                        val props = rev.properties
                        props["grids"] = newPos
                        RevisionSaver(rev, props).save(null)
                    }
                }
            }
        } else {
            saveIfDirty()
        }
    }

    override fun onSelected() {
        super.onSelected()
        publishEntryId()
    }

    override fun onContentChanged() {
        saveIfDirty()
    }

    /**
     * Rebuilds titles and contents from the entry's grid documents, then tells the adapter which
     * rows changed. A row below the old count is redrawn when its text differs from before, or
     * when isReady is set and its content is not blank. The count change is then reported, and the
     * text cache is cleared for removed rows.
     */
    fun bindEntry(entry: Entry, immediate: Boolean) {
        // The old row count, taken before the lists are cleared; it drives the notifications
        // below.
        val currentSize = titleCount
        var newSize = entry.grids.size
        val recycler = view?.findViewById<SizeWatchableRecyclerView>(R.id.gridItemList)
        val layoutManager = recycler?.layoutManager
        val invalidateIndices = ArrayList<Int>()
        // Copies of the previous texts, used for the per-row comparison.
        val savedContents = ArrayList<String>()
        val savedTitles = ArrayList<String>()
        savedContents.addAll(contents)
        savedTitles.addAll(titles)
        titles.clear()
        contents.clear()
        var i = 0
        while (i < newSize) {
            val document = GridDiaryApp.instance.database.getExistingDocument(entry.grids[i])
            if (document != null) {
                val gridItem = Grid.fromRow(document.properties)
                // The row is the number of titles added so far, not i, so a missing grid document
                // moves the later grids up one row.
                val row = titles.size
                if (row < currentSize) {
                    var updated = false
                    if (savedTitles[row] != gridItem.title || savedContents[row] != gridItem.content) {
                        updated = true
                    }
                    if (isReady && !gridItem.content.isBlank()) {
                        updated = true
                    }
                    if (updated) {
                        textCache.invalidate(row)
                        invalidateIndices.add(row)
                    }
                }
                titles.add(gridItem.title)
                contents.add(gridItem.content)
            }
            i++
        }
        // Recounted from the grids actually found, which can be fewer than the entry lists.
        newSize = titles.size
        if (layoutManager is GridLayoutManager) {
            // The columns follow the grid layout setting for the grids now bound.
            updateSpanCount()
        }
        isReady = false
        for (idx in invalidateIndices) {
            view?.findViewById<SizeWatchableRecyclerView>(R.id.gridItemList)
                ?.adapter?.notifyItemChanged(idx)
        }
        // Going from 5 rows to 3 removes rows 3 and 4 and clears their cache; going from 3 to 5
        // inserts two rows at 3.
        if (newSize < currentSize) {
            view?.findViewById<SizeWatchableRecyclerView>(R.id.gridItemList)
                ?.adapter?.notifyItemRangeRemoved(newSize, currentSize - newSize)
            var iteration = newSize
            while (iteration < currentSize) {
                textCache.invalidate(iteration)
                iteration++
            }
        } else if (newSize > currentSize) {
            view?.findViewById<SizeWatchableRecyclerView>(R.id.gridItemList)
                ?.adapter?.notifyItemRangeInserted(currentSize, newSize - currentSize)
        }
        stickers.clear()
        tags.clear()
        // Only String stickers are kept.
        stickers.addAll(entry.stickers.filterIsInstance<String>())
        tags.addAll(entry.tags)
        val gridListView = view?.findViewById<SizeWatchableRecyclerView>(R.id.gridItemList)
        // Sticker, tag and view updates run only while the grid list exists.
        if (gridListView != null) {
            loadStickers()
            loadTags()
            updateViews()
        }
        // Only immediate binds post the live lists and republish the id.
        if (immediate) {
            EventBus.getDefault().post(EntryChangedEvent(entryId, titles, contents))
            publishEntryId()
        }
    }

    override fun onEditFinished() {
        saveIfDirty()
    }

    override fun isFirstDrawEnabled() = true

    /**
     * Saves only when isTitleHighlighted finds a difference from savedEntry.
     */
    fun saveIfDirty() {
        if (isTitleHighlighted()) {
            onDataChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without "extras.category" nothing is read and currentDate stays unset.
        if (args != null && args.containsKey("extras.category")) {
            currentDate = DateTime(args.getString("extras.date"))
            slotMode = args.getInt("extras.category")
            isCurrentPosition = args.getBoolean("extras.position.current", false)
            val passedId = args.getString("extras.journal", "")
            val app = GridDiaryApp.instance
            val document = app.database.getExistingDocument(passedId)
            if (document != null) {
                val props = document.properties
                journal = Journal.fromRow(props)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(changeListener)
        // The database listener is added in loadData, so it is removed only when data was loaded.
        if (isDataLoaded) {
            GridDiaryApp.instance.database.removeChangeListener(changeListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(changeListener)
    }

    /**
     * True when the page differs from savedEntry, and false when nothing is bound. Tags and
     * stickers are compared by containment both ways, so order and duplicates are ignored: [a, a,
     * b] matches [b, a]. When all of these match, each title and content is compared with the
     * stored grid at the same index.
     */
    override fun isTitleHighlighted(): Boolean {
        val entry = savedEntry ?: return false
        if (entry.grids.size == titleCount &&
            stickers.containsAll(entry.stickers) &&
            entry.stickers.containsAll(stickers) &&
            tags.containsAll(entry.tags) &&
            entry.tags.containsAll(tags)) {
            if (titles.size != entry.grids.size) {
                return true
            }
            val grids = ArrayList<Grid>()
            // Missing grid documents are skipped, so later grids shift down an index; if every one
            // is missing, the texts are not compared and the result is false.
            for (id in entry.grids) {
                val document = GridDiaryApp.instance.database.getExistingDocument(id)
                if (document != null) {
                    val props = document.properties
                    grids.add(Grid.fromRow(props))
                }
            }
            if (grids.isNotEmpty()) {
                for ((index, value) in titles.withIndex()) {
                    if (index < grids.size && !value.contentEquals(grids[index].title)) {
                        return true
                    }
                }
                for ((index, value) in contents.withIndex()) {
                    if (index < grids.size && !value.contentEquals(grids[index].content)) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        // Each button gets its own action code: 0 for buttonPrev, 1 for buttonNext and 2 for
        // buttonToday.
        val buttonPrev = requireView().findViewById<ImageButton>(R.id.buttonPrev)
        requireView().findViewById<ImageButton>(R.id.buttonPrev).setOnClickListener(
            SlotActionClickListener(0, buttonPrev, this))
        val buttonNext = requireView().findViewById<ImageButton>(R.id.buttonNext)
        requireView().findViewById<ImageButton>(R.id.buttonNext).setOnClickListener(
            SlotActionClickListener(1, buttonNext, this))
        val buttonToday = requireView().findViewById<ImageButton>(R.id.buttonToday)
        requireView().findViewById<ImageButton>(R.id.buttonToday).setOnClickListener(
            SlotActionClickListener(2, buttonToday, this))
        requireView().findViewById<ImageButton>(R.id.buttonToday).visibility =
            if (isCurrentPosition) View.GONE else View.VISIBLE
    }

    val entryId2: String?
        get() {
            // Prefers the stored entry's id, then the id derived from the slot and journal, and is
            // null when neither is available.
            val entry = getEntry()
            var id: String? = null
            if (entry != null) {
                val entryId = entry.id
                if (entryId != null) {
                    return entryId
                }
            }
            if (this::journal.isInitialized) {
                val slot = slot
                if (slot != null) {
                    id = slot.toEntryID(journal.id)
                }
            }
            return id
        }

    /**
     * With isPrompt, an empty list replaces both tags and stickers. The grids are built
     * from the current title count and the slot's formatted title, with no journal or slot passed.
     */
    internal fun showTemplatePicker(isPrompt: Boolean, fromPin: Boolean) {
        // The button's context is used for the slot title and for the loader.
        val buttonMore = requireView().findViewById<ImageButton>(R.id.buttonMoreActions)
        val context = buttonMore.context
        // One callback serves both as the loader's page source and inside GridSaveCallback.
        val callback = TemplateSelectCallback(this, isPrompt)
        val slot = this.slot
        // Nothing happens when no slot has been loaded yet.
        if (slot != null) {
            val tagList = if (isPrompt) emptyList() else tags
            val stickerList = if (isPrompt) emptyList() else stickers
            val size = titles.size
            val title = slot.formatted(context)
            // The grids are built on an IO thread, and the result is handled on the main thread.
            NewGridLoader(context, size, callback, tagList, stickerList, null, null, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    GridSaveCallback(this, isPrompt, context, callback, fromPin),
                    GridErrorHandler.INSTANCE)
        }
    }
}
