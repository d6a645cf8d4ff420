/*
 * Keeps all state in the activity-scoped EntryMoveViewModel: slotData and journalIdData give where
 * the entry is, copySlotData and copyJournalIdData give where it goes, and isCopyData says whether
 * it is copied. The journal and slot rows open the pages that write those targets, and refresh
 * draws them. The button queries the target slot and hands the rows to MoveOverviewQueryListener.
 * performMove writes the entries at their new place, overrideMove first destroys what occupies it,
 * and both close the sheet.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.couchbase.lite.QueryEnumerator
import io.reactivex.rxjava3.core.Observable
import io.sentry.TaskTypeAction
import io.sumi.griddiary.EntryMoveViewModel
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.EntryResult
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.MoveOverviewQueryListener
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary2.R

/**
 * The first page of the entry move sheet: the journal and the slot the entry goes to, each opening
 * its page, and the button that moves (or copies) the entry there. An occupied slot is confirmed
 * first (MoveOverviewQueryListener, MoveConfirmRunnable).
 */
class EntryMoveOverviewFragment : Fragment() {
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Looked up on every read; the provider returns the one model the activity holds, shared with
     * the journal and slot pages.
     */
    private val model: EntryMoveViewModel
        get() = ViewModelProvider(requireActivity()).get(EntryMoveViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.entry_move_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.moveJournal).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.actionJournal)
        }
        view.findViewById<View>(R.id.moveSlot).setOnClickListener {
            // The page follows the kind of the entry's slot; anything else is a year.
            val action = when (model.slotData.value) {
                is Entry.DaySlot -> R.id.actionDay
                is Entry.WeekSlot -> R.id.actionWeek
                is Entry.MonthSlot -> R.id.actionMonth
                else -> R.id.actionYear
            }
            NavHostFragment.findNavController(this).navigate(action)
        }
        view.findViewById<View>(R.id.buttonMove).setOnClickListener {
            val model = model
            val slot = model.copySlotData.value
            // Same journal and same slot: nothing would move.
            if (slot == null || (model.journalIdData.value == model.copyJournalIdData.value
                    && model.slotData.value?.toDateTime()?.millis == slot.toDateTime().millis)) {
                // Covers both no target and the same journal at the same instant: the labels are
                // redrawn and nothing is saved.
                refresh()
            } else {
                // Runs asynchronously over the target journal's entries at the target slot; the
                // listener gets them together with this fragment and the slot.
                EntryQueryBuilder(GridDiaryApp.instance.database)
                    .buildSlotQuery(slot, EntryParams(model.copyJournalIdData.value))
                    .runAsync(MoveOverviewQueryListener(this, slot))
            }
        }
        refresh()
    }

    /** Shows the journal and the slot the entry goes to. */
    fun refresh() {
        val view = view ?: return
        val model = model
        val journal = model.copyJournalIdData.value
        // Shows the journal's title; if the document is missing it shows the raw id, and if no
        // journal is picked it shows no text.
        view.findViewById<TextView>(R.id.moveJournal).text = journal
            ?.let { GridDiaryApp.instance.database.getExistingDocument(it)?.properties }
            ?.let { Journal.fromRow(it).title } ?: journal
        view.findViewById<TextView>(R.id.moveSlot).text = model.copySlotData.value?.formatted(view.context)
        view.findViewById<Button>(R.id.buttonMove).setText(
            if (model.isCopyData.value == true) R.string.entry_copy_button else R.string.entry_move_button
        )
    }

    /** Dismisses the sheet holding this page. */
    fun closeSheet() {
        var parent = parentFragment
        // Walks up through nested fragments, such as a navigation host, to the first
        // DialogFragment; if there is none, nothing is dismissed.
        while (parent != null && parent !is DialogFragment) parent = parent.parentFragment
        (parent as? DialogFragment)?.dismiss()
    }

    companion object {
        /**
         * Moves the entries of the sheet's journal and slot to the journal and slot picked, or
         * copies them when the sheet copies, then closes the sheet. Either way the page and its
         * grids are copied to the new place's ids (the entry's is made from the journal and the
         * slot, as a new entry's is); a move then destroys the entry at its old place (TaskTypeAction kind 7).
         */
        @JvmStatic
        fun performMove(fragment: EntryMoveOverviewFragment) {
            val model = fragment.model
            // If any of the three is unset, the move ends here before anything is saved, and the
            // sheet stays open.
            val slot = model.slotData.value ?: return
            val toSlot = model.copySlotData.value ?: return
            val toJournal = model.copyJournalIdData.value ?: return
            val database = GridDiaryApp.instance.database
            // Runs synchronously on the caller's thread and returns every entry at the source slot
            // of the source journal; the loop handles each one.
            val rows = EntryQueryBuilder(database).buildSlotQuery(slot, EntryParams(model.journalIdData.value)).run()
            // Worked out once from the target slot and journal, so every row below is written to
            // this same id.
            val id = toSlot.toEntryID(toJournal)
            for (row in rows) {
                val document = row.document ?: continue
                val entry = Entry.fromRow(document.properties)
                // _id and _rev are dropped, so the copy is saved under the new id with revisions
                // of its own; every other field is carried over.
                val copy = HashMap(document.properties.filterKeys { it != "_id" && it != "_rev" })
                copy["slot"] = toSlot.toMap()
                copy["journal"] = toJournal
                // Each grid that still exists becomes a new document with a generated id, whose
                // entry field is the new id; ids of missing grids are dropped.
                copy["grids"] = entry.grids.mapNotNull { grid ->
                    database.getExistingDocument(grid)?.properties?.let { properties ->
                        val gridCopy = database.createDocument()
                        gridCopy.createRevision().apply {
                            this.properties.putAll(properties.filterKeys { it != "_id" && it != "_rev" })
                            this.properties["entry"] = id
                        }.save()
                        gridCopy.id
                    }
                }
                // The copied fields are added to the new revision's properties, replacing any keys
                // they share.
                database.getDocument(id).createRevision().apply { properties.putAll(copy) }.save()
                if (model.isCopyData.value != true) {
                    // A null isCopyData counts as a move. Observable.create defers the action
                    // until subscribe, which here runs it at once on this thread; the result pairs
                    // the old id with the new one.
                    Observable.create<EntryResult> { TaskTypeAction(7, entry, it, EntryResult(entry.id, id)).run() }.subscribe()
                }
            }
            fragment.closeSheet()
        }

        /** Deletes the entries found in the slot picked, then moves the entry there. */
        @JvmStatic
        fun overrideMove(fragment: EntryMoveOverviewFragment, rows: QueryEnumerator) {
            // Rows without a document are skipped; every entry found is destroyed before
            // performMove starts writing.
            for (row in rows) row.document?.properties?.let { Entry.fromRow(it).destroy() }
            performMove(fragment)
        }
    }
}
