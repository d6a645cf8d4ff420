/*
 * Turns a Couchbase Lite query result into one list, which it sends to an optional subscriber. The
 * mode picks the list: mode 0 sends source document IDs, mode 1 sends ViewState3 items for rows
 * whose document exists, and any other mode sends entry IDs whose referenced journal document is
 * missing. Each branch calls onNext once and then onComplete.
 */
package io.sumi.griddiary

import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator

class QueryCompletionHandler(val callback: Subscriber?, val mode: Int) :
        Query.QueryCompleteListener {

    override fun completed(enumerator: QueryEnumerator?, error: Throwable?) {
        when (this.mode) {
            0 -> {
                // A null enumerator still produces an onNext call, carrying an empty list.
                this.callback?.onNext(enumerator?.map { it.sourceDocumentId } ?: emptyList<String>())
                this.callback?.onComplete()
            }
            1 -> {
                // Mode 1 requires a non-null enumerator, and mapIndexedNotNull drops every row
                // that maps to null.
                val items = enumerator!!.mapIndexedNotNull { index, row ->
                    val documentId = enumerator.documentIdAt(index)
                    val exists = GridDiaryDatabase.database.exists(documentId)
                    if (exists) {
                        // Only keys with at least four parts are used; the second part is taken
                        val entryInfo = row.key as List<Any>
                        // For a key such as [a, "b", c, d], the item is ViewState3("b",
                        // documentId), and the second element must be a String. A key [a, b] gives
                        // null.
                        if (entryInfo.size >= 4) {
                            ViewState3(entryInfo[1] as String, documentId)
                        } else null
                    } else null
                }
                this.callback?.onNext(items)
                this.callback?.onComplete()
            }
            else -> {
                // Collects entries whose journal document no longer exists
                val complete = mutableListOf<String>()

                for (row in enumerator!!) {
                    val existingDocument = GridDiaryDatabase.database.getExistingDocument(row.sourceDocumentId)
                    // The journal ID is read only when the current revision's properties are
                    // available. Otherwise it stays null, and the entry is never reported.
                    val journalId = existingDocument?.let { document ->
                        if (document.currentRevision != null && document.currentRevision.arePropertiesAvailable())
                            document.properties["journal"] as String?
                        else null
                    }
                    val invalidId = existingDocument?.let { document ->
                        journalId?.let {
                            // An entry is collected only when it exists, names a journal, and no
                            // document with that journal ID exists.
                            if (GridDiaryDatabase.database.getExistingDocument(journalId) == null) {
                                row.sourceDocumentId.also {
                                    LimpietaObject.log("invalid entry found: ${document.toEntry().getSummary(GridDiaryDatabase.database)}")
                                    LimpietaObject.log("invalid entry: $it, $journalId")
                                }
                            } else null
                        }
                    }
                    invalidId?.let {
                        complete.add(invalidId)
                    }
                }

                // If every entry's journal exists, this sends an empty list.
                this.callback?.onNext(complete)
                this.callback?.onComplete()
            }
        }
    }
}
