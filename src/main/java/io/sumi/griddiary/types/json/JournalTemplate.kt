/*
 * Gson target for a journal-type asset; a slot key missing from the JSON leaves that list null.
 */
package io.sumi.griddiary.types.json

/** The templates of a journal type ("journal-<type>.json"), by slot; a slot with none is null. */
data class JournalTemplate(val categories: Categories) {
    data class Categories(
        val daily: List<Template>?,
        val weekly: List<Template>?,
        val monthly: List<Template>?,
        val yearly: List<Template>?
    )
}
