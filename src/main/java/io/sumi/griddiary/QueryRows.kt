package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Document
import com.couchbase.lite.QueryRow

/** The document a row was emitted for, while it still exists. */
fun QueryRow.documentOf(database: Database): Document? = database.getExistingDocument(sourceDocumentId)
