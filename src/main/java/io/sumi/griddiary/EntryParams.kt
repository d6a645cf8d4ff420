package io.sumi.griddiary

/**
 * Which entries the timeline and the calendar show: those of one journal ([journalId]) whose
 * fields match [filter] (field name to the value it holds, or one of the values a list field holds,
 * such as "tags" or "stickers"). Nothing set shows every entry.
 */
data class EntryParams(
    var journalId: String? = null,
    var filter: Map<String, Any?>? = null,
) {
    fun isCleared(): Boolean = journalId == null && filter.isNullOrEmpty()
}
