/*
 * Drives a diary-entry fragment (the host) from database changes and event-bus events. `changed`
 * scans each changed document. A deletion of the host's own entry hides the host. The first Entry
 * or Grid document tied to the host, either by its entry id or by its journal and slot, shows the
 * host and ends the scan. The subscribers do four things: reload the host when the journal
 * template or mandala changes, save the host's slot on a background scheduler with results
 * delivered on the UI scheduler, and mark a tour as started. Show and hide calls are posted to the
 * activity's UI thread.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal

class DatabaseChangeListener4 constructor(
    val host: DiaryEntryFragment
) : Database.ChangeListener {
    override fun changed(event: Database.ChangeEvent) {
        val changes = event.changes
        for (change in changes) {
            host.recyclerView()
            val entryId = host.entryId
            // Hiding needs all of these: the host is not at the current position, it has a
            // non-empty entry id, and that id belongs to a deleted document. After hiding, the
            // scan moves on to the next change.
            if (!host.isCurrentPosition
                && entryId != null
                && !StringUtils.isEmpty(entryId)
                && entryId == change.documentId
                && change.isDeletion
            ) {
                host.activity?.runOnUiThread { host.onHidden() }
                continue
            }
            // Documents that no longer exist give null and are skipped.
            val doc = DataHelper2.database().getExistingDocument(change.documentId) ?: continue
            val properties = doc.properties
            val type = properties["type"]
            if (type != "Entry" && type != "Grid") continue
            // A document matches directly if it is the entry itself, or if its "entry" property
            // holds the entry id. Any other document must carry both "journal" and "slot", and
            // both must equal the host's journal id and slot.
            if (change.documentId != entryId 
                && (!properties.containsKey("entry") || properties["entry"] != entryId)) {
                if (host.journal == null) continue
                if(!properties.containsKey("slot") || !properties.containsKey("journal")) continue
                val journal = properties["journal"] as String
                val slot = Entry.Slot.fromRow(properties["slot"] as Map<String, Int>)
                if (host.journal?.id != journal || host.entry != slot) continue
                doc.id
            }
            // One show per batch is enough, so the loop stops at the first match.
            host.activity?.runOnUiThread { host.onShown() }
            break
        }
    }

    @EventSubscriber
    fun onJournalTemplateChanged(event: JournalTemplateChangedEvent) {
        val host = this.host
        if (!host.isClosed()) {
            val database = DataHelper2.database()
            // Needs host.journal to be set. The journal is re-read from its stored document so the
            // new template takes effect. The host is reloaded even if that document is gone.
            val doc = database.getExistingDocument(host.journal!!.id)
            if (doc != null) {
                host.journal = Journal.fromRow(doc.properties)
            }
            host.reload()
        }
    }

    @EventSubscriber
    fun onMandalaSet(event: MandalaSetEvent) {
        host.reload()
    }

    @EventSubscriber
    fun onSaveOption(event: SaveOptionEvent) {
        val host = this.host
        val pageKey = host.pageKey
        // Only the page whose key matches the event handles the save.
        if (event.key == pageKey) {
            val context = host.contentView().context
            val blank = event.blank
            val callback = SaveCallback(blank, host)
            val entry = host.entry
            if (entry != null) {
                // A blank save passes no items
                val empty = emptyList<Nothing>()
                val list = if (blank) empty else host.primaryItems
                val list1 = if (blank) empty else host.secondaryItems
                // The item count is passed even for a blank save.
                val size = host.items.size
                val title = SlotTitles.format(context!!, entry)
                // The save runs on the background scheduler and reports back on the UI scheduler.
                // Results go to SaveCompletion and errors to SwitchCallback, each through its
                // wrapper.
                val task = SaveSlotTask(size, callback, list, list1, null, null, title, null)
                    .runOn(WorkSchedulers.background)
                    .deliverOn(UiScheduler.get())
                val option = event.option
                val completion = SaveCompletion(1, host, option)
                val onResult = CallbackWrapper(completion, 22)
                val switchCallback = SwitchCallback(25)
                val onError = HandlerWrapper(switchCallback, 20)
                val emptyAction = Actions.EMPTY
                task.observe(CallbackObserver(onResult, onError, emptyAction))
            }
        }
    }

    @EventSubscriber
    fun onTourStart(event: TourStartEvent) {
        val host = this.host
        if (host.pageKey == event.key) {
            // Rebinding the first row lets it show the tour state. If there is no adapter, nothing
            // is refreshed.
            host.tourStarted = true
            val adapter = host.recyclerView().adapter
            adapter?.notifyItemChanged(0)
        }
    }
}
