package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry

/**
 * Which entries the timeline and the calendar show: those of one journal ([journalId]) and one
 * [slot] of time whose fields match [filter] (field name to the value it holds, or one of the values
 * a list field holds, such as "tags" or "stickers"). Nothing set shows every entry; the filter is
 * cleared while neither a journal nor filter values are set.
 */
data class EntryParams(
    var journalId: String? = null,
    var slot: Entry.Slot? = null,
    var filter: Map<String, Any?>? = null,
) {
    fun isCleared(): Boolean = journalId == null && filter.isNullOrEmpty()
}
