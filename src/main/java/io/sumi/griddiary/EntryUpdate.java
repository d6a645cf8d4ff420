/*
 * Collects property changes for one document by id and turns them into a RevisionSaver over a new
 * revision of that document.
 */
package io.sumi.griddiary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The changed properties of one entry, saved as its document's new revision. */
public final class EntryUpdate {
    public final String id;
    public final Map<String, Object> properties = new HashMap<>();

    public EntryUpdate(String id) {
        this.id = id;
    }

    public void setGrids(List<String> grids) {
        // Replaces any grids set before; the list is stored as given.
        properties.put("grids", grids);
    }

    /** The entry's document, with the changes, to save. */
    public RevisionSaver getDocument() {
        return new RevisionSaver(GridDiaryApp.Companion.getDatabase().getDocument(id).createRevision(), properties);
    }
}
