// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a document, read
// through its current revision and changed by saving new revisions.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Document {
    private final Database database;
    private final String id;

    Document(Database database, String id) {
        this.database = database;
        this.id = id;
    }

    public Database getDatabase() {
        return database;
    }

    public String getId() {
        return id;
    }

    /** The current revision, or null when the document was never saved or is deleted. */
    public SavedRevision getCurrentRevision() {
        Database.Rev winner = database.winner(id);
        return winner == null || winner.deleted ? null : new SavedRevision(this, winner);
    }

    /** The current revision's properties (with _id and _rev), or null. */
    public Map<String, Object> getProperties() {
        SavedRevision current = getCurrentRevision();
        return current == null ? null : current.getProperties();
    }

    /** The current revision's properties without the store's own (_-prefixed) keys, or null. */
    public Map<String, Object> getUserProperties() {
        SavedRevision current = getCurrentRevision();
        return current == null ? null : current.getUserProperties();
    }

    public boolean isDeleted() {
        Database.Rev winner = database.winner(id);
        return winner != null && winner.deleted;
    }

    /** A new revision to edit and save, child of the current one (or the first revision). */
    public UnsavedRevision createRevision() {
        Database.Rev winner = database.winner(id);
        return new UnsavedRevision(this, winner == null || winner.deleted ? null : winner);
    }

    /** Saves a deletion (tombstone) revision over the current one. */
    public boolean delete() throws CouchbaseLiteException {
        SavedRevision current = getCurrentRevision();
        if (current == null) {
            throw new CouchbaseLiteException("Document not found: " + id, 404);
        }
        UnsavedRevision tombstone = current.createRevision();
        tombstone.setIsDeletion(true);
        tombstone.save();
        return true;
    }

    /** Every leaf of the revision tree, deleted ones included. */
    public List<SavedRevision> getLeafRevisions() {
        List<SavedRevision> result = new ArrayList<>();
        for (Database.Rev leaf : database.leaves(id)) {
            result.add(new SavedRevision(this, leaf));
        }
        return result;
    }

    /** The current revision's history, oldest first. */
    public List<SavedRevision> getRevisionHistory() {
        SavedRevision current = getCurrentRevision();
        return current == null ? Collections.emptyList() : current.getRevisionHistory();
    }

    /** The live leaves, the current revision first; more than one means the document is in conflict. */
    List<SavedRevision> getConflictingRevisions() {
        // This method is visible only inside com.couchbase.lite in this stub, while Couchbase
        // Lite's Document.getConflictingRevisions is public.
        List<Database.Rev> live = new ArrayList<>();
        for (Database.Rev leaf : database.leaves(id)) {
            if (!leaf.deleted) {
                live.add(leaf);
            }
        }
        live.sort((a, b) -> Database.beats(a, b) ? -1 : Database.beats(b, a) ? 1 : 0);
        List<SavedRevision> result = new ArrayList<>();
        for (Database.Rev rev : live) {
            result.add(new SavedRevision(this, rev));
        }
        return result;
    }
}
