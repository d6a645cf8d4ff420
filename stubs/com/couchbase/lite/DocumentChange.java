// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: one new revision,
// as told to a database's change listeners.
package com.couchbase.lite;

public class DocumentChange {
    private final String documentId;
    private final String revisionId;
    private final boolean deletion;

    DocumentChange(String documentId, String revisionId, boolean deletion) {
        this.documentId = documentId;
        this.revisionId = revisionId;
        this.deletion = deletion;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getRevisionId() {
        return revisionId;
    }

    public boolean isDeletion() {
        return deletion;
    }
}
