/*
 * Turns a journal id into a Journal read from the current document store.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Journal;

/** Looks journals up by id in the document store. */
public final class JournalLookup {
    private JournalLookup() {
    }

    /** The journal that the given id names, or null when no document holds it. */
    public static Journal resolve(String id) {
        // A null id returns null without touching the store.
        Document document = id == null ? null : GridDiaryApp.Companion.getDatabase().getExistingDocument(id);
        return document == null ? null : Journal.fromRow(document.getProperties());
    }
}
