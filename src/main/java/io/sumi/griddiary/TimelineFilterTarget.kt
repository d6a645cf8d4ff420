/*
 * Holds the filter that the filter sheet edits and turns it into the EntryParams the timeline
 * queries with; as a ViewModel it outlives configuration changes of its host.
 */
package io.sumi.griddiary

import androidx.lifecycle.ViewModel
import io.sumi.griddiary.couchbase.models.Entry

/**
 * The timeline filter that the filter sheet's pages set, kept by the screen hosting the sheet: a
 * journal, a kind of entry, a sticker, a tag and a year, each unset for all.
 */
class TimelineFilterTarget : ViewModel() {
    var journalId: String? = null
    /**
     * Put into the filter by its ordinal, so reordering Category's values changes which entries
     * match.
     */
    var category: Entry.Slot.Category? = null
    var sticker: String? = null
    var tag: String? = null
    var year: Int? = null

    /**
     * After this, toParams gives a null journalId and a null filter, because ifEmpty turns the
     * empty map into null.
     */
    fun reset() {
        journalId = null
        category = null
        sticker = null
        tag = null
        year = null
    }

    /** The entry params the timeline shows for this filter. */
    fun toParams(): EntryParams = EntryParams(
        journalId = journalId,
        filter = listOfNotNull(
            category?.let { "category" to it.ordinal }, sticker?.let { "stickers" to it },
            tag?.let { "tags" to it }, year?.let { "year" to it },
        ).toMap().ifEmpty { null },
    )
}
