// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a stored revision.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SavedRevision extends Revision {
    final Database.Rev rev;
    private Map<String, Object> properties;

    SavedRevision(Document document, Database.Rev rev) {
        super(document);
        this.rev = rev;
    }

    @Override
    public String getId() {
        return rev.revId;
    }

    /** The revision's properties with _id and _rev; not to be changed (edit a createRevision()). */
    @Override
    public Map<String, Object> getProperties() {
        if (properties == null) {
            properties = Collections.unmodifiableMap(getDatabase().properties(rev));
        }
        return properties;
    }

    @Override
    public boolean isDeletion() {
        return rev.deleted;
    }

    /** Bodies of old revisions are never dropped here. */
    public boolean arePropertiesAvailable() {
        // Always true in this stub; in Couchbase Lite a revision whose body was removed by
        // compaction reports false here.
        return true;
    }

    /** A new revision, child of this one, with a copy of its properties. */
    public UnsavedRevision createRevision() {
        return new UnsavedRevision(document, rev);
    }

    /** This revision's ancestors and itself, oldest first. */
    public List<SavedRevision> getRevisionHistory() {
        List<SavedRevision> result = new ArrayList<>();
        for (Database.Rev r : getDatabase().history(rev)) {
            result.add(new SavedRevision(document, r));
        }
        return result;
    }
}
