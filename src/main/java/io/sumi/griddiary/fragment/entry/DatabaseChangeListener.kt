/*
 * Watches database changes for a DiaryEntryFragment and hands the UI work to the activity's UI
 * thread. For each change, it first checks whether the document with the fragment's entryId2 was
 * deleted, and if so runs ClearSlotRunnable. Otherwise it loads the document and, for Entry or
 * Grid types, decides whether the change belongs to the shown entry: by its id, by its entry
 * field, or by a matching journal and slot. For the first such match it posts RefreshRunnable and
 * stops. The @Subscribe methods react to EventBus events aimed at this fragment.
 */
package io.sumi.griddiary.fragment.entry

import com.couchbase.lite.Database
import io.sumi.griddiary.EntrySlotChangedEvent
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.SaveOptionEvent
import org.greenrobot.eventbus.Subscribe
import io.sumi.griddiary.TourStartEvent
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView
import java.util.concurrent.atomic.AtomicReference

class DatabaseChangeListener(
    val fragment: DiaryEntryFragment
) :
    Database.ChangeListener {

    override fun changed(changeEvent: Database.ChangeEvent) {
        for (change in changeEvent.changes) {
            // If the grid list is not in the fragment's view cache, the rest of the change event
            // is dropped.
            fragment.findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView? ?: return
            // The id is wrapped in an AtomicReference so the slot-match branch below can replace
            // it with the matching document's id.
            val entryId2 = AtomicReference<String?>(fragment.entryId2)
            if (!fragment.isDeleted && !entryId2.get().isNullOrBlank()) {
                if (change.documentId == entryId2.get()) {
                    if (change.isDeletion) {
                        fragment.activity?.runOnUiThread(ClearSlotRunnable(this))

                        // The loop continues rather than returns, so later changes in the same
                        // event are still examined.
                        continue
                    }
                }
            }
            val db = GridDiaryApp.app.database()
            // Changes whose document getExistingDocument does not return are skipped.
            val doc = db.getExistingDocument(change.documentId) ?: continue
            val type = doc.properties["type"]
            if (type != "Entry" && type != "Grid") continue

            // Entry or Grid
            var isEntryOrGridChange = false
            if (change.documentId == entryId2.get()) {
                isEntryOrGridChange = true
            } else if (doc.properties.containsKey("entry") && doc.properties["entry"] == entryId2.get()) {
                isEntryOrGridChange = true
            } else if (fragment.journal != null && doc.properties.containsKey("slot") && doc.properties.containsKey("journal")) {
                val journalId = doc.properties["journal"] as String
                val slot = Entry.Slot.fromRow(doc.properties["slot"] as Map<String, Int>)
                if (fragment.journal.id == journalId && fragment.slot != null && fragment.slot == slot) {
                    isEntryOrGridChange = true
                    entryId2.set(doc.id)
                }
            }
            if (isEntryOrGridChange) {
                fragment.activity?.runOnUiThread(RefreshRunnable(change, entryId2, this))

                // At most one RefreshRunnable is posted per change event, and the remaining
                // changes are not examined.
                break
            }
        }
    }

    @Subscribe
    fun onJournalTemplateChanged(event: EntrySlotChangedEvent) {
        fragment.apply {
            // While a title is highlighted, the template event is ignored. Otherwise the journal
            // is re-read from the database before loadPageContent, so the page uses the stored
            // template.
            if (!isTitleHighlighted()) {
                val doc =
                    GridDiaryApp.app.database().getExistingDocument(journal.id)
                if (doc != null) {
                    journal = Journal.fromRow(doc.properties)
                }
                loadPageContent()
            }
        }
    }

    @Subscribe
    fun onSaveOption(event: SaveOptionEvent) {
        fragment.apply {
            // Only the fragment whose entryId matches the event shows the template picker.
            if (event.entryId == this@DatabaseChangeListener.fragment.entryId) {
                fragment.showTemplatePicker(
                    event.option,
                    event.value
                )
            }
        }
    }

    @Subscribe
    fun onTourStart(evt: TourStartEvent) {
        fragment.apply {
            if (fragment.entryId == evt.entryId) {
                // Marks a pending first draw and rebinds only item 0 of the grid list for the
                // fragment the tour targets.
                fragment.pendingFirstDraw = true
                val rv = fragment.findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView?
                rv?.adapter?.notifyItemChanged(0)
            }
        }
    }
}
