/*
 * Deletes a journal inside one store transaction: every entry the journal query returns is
 * destroyed first, then the journal document itself.
 */
package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal

/** An action that a confirmed dialog runs on a journal; kind 19 deletes the journal with its entries and their grids. */
class JournalAction(val kind: Int) {
    fun run(journal: Journal) {
        val database = GridDiaryApp.instance.database
        // The whole deletion commits together or not at all.
        database.runInTransaction {
            for (row in EntryQueryBuilder(database).build(EntryParams(journalId = journal.id)).run()) {
                row.document?.properties?.let { Entry.fromRow(it).destroy() }
            }
            database.getExistingDocument(journal.id)?.delete()
            // Returning true commits the transaction; false would roll it back.
            true
        }
    }
}
