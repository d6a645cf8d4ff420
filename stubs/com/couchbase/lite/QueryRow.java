// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: one result row of a
// query: key and value, and for a map row the document that emitted it.
package com.couchbase.lite;

import java.util.Collections;
import java.util.List;

public class QueryRow {
    private final Database database;
    private final String sourceDocumentId;
    private final Object key;
    private final Object value;
    private final long sequence;

    QueryRow(Database database, String sourceDocumentId, Object key, Object value) {
        this(database, sourceDocumentId, key, value, 0);
    }

    QueryRow(Database database, String sourceDocumentId, Object key, Object value, long sequence) {
        this.database = database;
        this.sourceDocumentId = sourceDocumentId;
        this.key = key;
        this.value = value;
        this.sequence = sequence;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /** The id of the document that emitted the row; null for a reduced row. */
    public String getSourceDocumentId() {
        return sourceDocumentId;
    }

    public String getDocumentId() {
        // Always the emitting document's id; in Couchbase Lite a map value that holds an _id names
        // a linked document, whose id is returned instead.
        return sourceDocumentId;
    }

    /** The document that emitted the row; null for a reduced row. */
    public Document getDocument() {
        return sourceDocumentId == null ? null : database.getDocument(sourceDocumentId);
    }

    /** The emitting document's live leaf revisions, current first (two or more: a conflict). */
    public List<SavedRevision> getConflictingRevisions() {
        Document document = getDocument();
        return document == null ? Collections.emptyList() : document.getConflictingRevisions();
    }

    /** Same row; a map row that emitted no value stays the same only while its document is unchanged. */
    boolean sameAs(QueryRow other) {
        return java.util.Objects.equals(sourceDocumentId, other.sourceDocumentId)
                && java.util.Objects.equals(key, other.key) && java.util.Objects.equals(value, other.value)
                && (value != null || sequence == other.sequence);
    }
}
