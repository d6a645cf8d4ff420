/*
 * Collects changed grid properties and hands them to RevisionSaver against a fresh revision of the
 * grid's document.
 */
package io.sumi.griddiary;

import java.util.HashMap;
import java.util.Map;

/** The changed properties of one grid, saved as its document's new revision. */
public final class GridUpdate {
    public final String id;
    /**
     * Holds only what the setters put, so saving keeps the grid's other properties as
     * RevisionSaver applies these.
     */
    public final Map<String, Object> properties = new HashMap<>();

    public GridUpdate(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        properties.put("content", content);
    }

    /** The grid's document, with the changes, to save. */
    public RevisionSaver getDocument() {
        // Creates a new revision on each call, from the document as it stands then.
        return new RevisionSaver(GridDiaryApp.Companion.getDatabase().getDocument(id).createRevision(), properties);
    }
}
