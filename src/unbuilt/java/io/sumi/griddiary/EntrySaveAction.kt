/*
 * Saves an entry's grids, tags, stickers and title when subscribed. It compares the requested
 * values with the stored entry and grid documents, sets one dirty flag per kind of change, and
 * builds a save task for each grid whose content or title differs. Grids past the requested count
 * are destroyed during subscribe, before any task runs. The tasks are merged into one publisher,
 * and an EntrySaveCallback is attached to its completion; it receives the flags, the entry
 * document, the final grid ids and the observer.
 */
package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import java.util.ArrayList
import java.util.HashMap

class EntrySaveAction(
    val entryId: String,
    val tagIdList: List<String>,
    val stickerIdList: List<String>,
    val expectedGridCount: Int,
    val contentSource: GridTexts,
    val templateTitle: String?
) : Publisher() {

    override fun subscribe(observer: Subscriber) {

        // Dirty flags
        val tagsChangedFlag = BooleanFlag()
        val stickersChangedFlag = BooleanFlag()
        val contentChangedFlag = BooleanFlag()
        val titleChangedFlag = BooleanFlag()
        val gridCountChangedFlag = BooleanFlag()

        val database = AppDatabaseHolder.database
        val entryDoc = database.getDocument(entryId)
        // Throws if the entry document has no properties.
        val entryProps = entryDoc.getProperties()!!
        val entryObj = Entry.fromRow(entryProps)

        // ----------------------------------------------------
        // DIRTY CHECKS
        // ----------------------------------------------------
        if (entryDoc.getCurrentRevision().getProperties().containsKey("tags")) {
            val existingTags =
                entryDoc.getCurrentRevision().getProperties().get("tags") as List<String>

            // Checking containment both ways ignores order and duplicates: stored [a, b] against
            // requested [b, a, a] leaves the flag unset.
            tagsChangedFlag.isSet =
                !tagIdList.containsAll(existingTags) || !existingTags.containsAll(tagIdList)

        } else if (tagIdList.isNotEmpty()) {
            tagsChangedFlag.isSet = true
        }

        if (entryDoc.getCurrentRevision().getProperties().containsKey("stickers")) {
            val existingStickers =
                entryDoc.getCurrentRevision().getProperties().get("stickers") as List<String>

            stickersChangedFlag.isSet =
                !stickerIdList.containsAll(existingStickers) ||
                        !existingStickers.containsAll(stickerIdList)

        } else if (stickerIdList.isNotEmpty()) {
            stickersChangedFlag.isSet = true
        }

        // Grid count change
        val oldGridCount = entryObj.grids?.size ?: 0
        if (expectedGridCount != oldGridCount) {
            gridCountChangedFlag.isSet = true
        }

        // Template title
        if (entryProps["type"] as String == "Template" &&
            !templateTitle.isNullOrBlank()
        ) {
            if (templateTitle != entryProps["title"] as String?) {
                titleChangedFlag.isSet = true
            }
        }

        // ----------------------------------------------------
        // PREPARE PUBLISHERS + GRID IDS
        // ----------------------------------------------------
        val list = ArrayList<Any?>()
        val finalGridIds = ArrayList<String>()

        for (index in 0 until expectedGridCount) {

            // Existing grid ids are reused by position and any extra index gets a new document id;
            // with 2 stored grids and 3 expected, index 2 gets a fresh id.
            val gridId =
                if (entryObj.grids != null && index < entryObj.grids.size)
                    entryObj.grids[index]
                else
                    AppDatabaseHolder.database.createDocument().id

            finalGridIds.add(gridId)

            val content = contentSource.contentAt(index)
            val title = contentSource.titleAt(index)

            val gridDoc = AppDatabaseHolder.database.getDocument(gridId)
            val gridProps: Map<String, Any> =
                if (gridDoc.getCurrentRevision() == null) HashMap() else gridDoc.getCurrentRevision().getProperties()

            val needsUpdate : Boolean
            if (gridProps.containsKey("content")) {
                needsUpdate =
                    (content != gridProps["content"] as String ||
                            title != gridProps["title"] as String?)
            } else {
                needsUpdate = true
            }

            // An unchanged grid gets no task, but its id is already in finalGridIds, so the entry
            // keeps it.
            if (!needsUpdate) continue

            contentChangedFlag.isSet = true

            // The two branches build the same draft and differ only in the last GridSaveTask
            // argument: 0 for a grid with no stored content, 1 for one with stored content.
            val pub =
                if (!gridProps.containsKey("content")) {
                    // Create new
                    val obj = GridDraft(title, content, gridId, null)
                    GridSaveTask(obj, entryObj.journal, 0)
                } else {
                    // Update existing
                    val obj = GridDraft(title, content, gridId, null)
                    GridSaveTask(obj, entryObj.journal, 1)
                }

            list.add(pub)
        }

        // Remove deleted grids
        if (expectedGridCount < (entryObj.grids?.size ?: 0)) {
            entryObj.grids?.forEachIndexed { index, gridId ->
                if (index >= expectedGridCount) {
                    val doc = AppDatabaseHolder.database.getExistingDocument(gridId)
                    doc?.let { Grid.fromRow(it.getProperties()).destroy() }
                }
            }
        }

        // ----------------------------------------------------
        // MERGE PUBLISHERS
        // ----------------------------------------------------
        val mergedPublisher =
            TaskBatch(list, 4)
                .flatten(RxDefaults.IDENTITY, Integer.MAX_VALUE)
                .ignoreResults()

        // All flags are final by now, so the callback sees every dirty check made above.
        val subObj = EntrySaveCallback(
            tagsChangedFlag,
            contentChangedFlag,
            stickersChangedFlag,
            titleChangedFlag,
            gridCountChangedFlag,
            entryDoc,
            this,
            finalGridIds,
            observer
        )

        val safeSubscriber = CallbackAdapter(subObj, 11)

        mergedPublisher.subscribeWith(
            CompletionObserver(safeSubscriber, RxDefaults.EMPTY_ACTION, 1)
        )
    }
}
