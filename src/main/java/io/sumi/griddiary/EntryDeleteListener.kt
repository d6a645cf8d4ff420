/*
 * Deletes the diary entries matched by a finished query. For each result row it looks up the row's
 * source document in the app database and, if the document still exists, maps it to an Entry and
 * destroys it.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Document
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import com.couchbase.lite.QueryRow

import io.sumi.griddiary.couchbase.models.Entry

object EntryDeleteListener : Query.QueryCompleteListener {
    override fun completed(enumerator: QueryEnumerator?, e: Throwable?) {
        // A null enumerator deletes nothing, and the Throwable e is never examined.
        if (enumerator != null) {
            for (row: QueryRow in enumerator) {
                val appDatabase: Database = GridDiaryApp.getDatabase()
                val database = GridDiaryApp.getDatabase()
                val doc: Document? = database.getExistingDocument(row.sourceDocumentId)
                // Rows whose document is already gone are skipped.
                if (doc != null) {
                    ModelMapper.fromDocument(doc, "getProperties(...)", Entry.Companion).destroy()
                }
            }
        }
    }
}
