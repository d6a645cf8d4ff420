package io.sumi.griddiary;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.UnsavedRevision;

import java.util.Map;

/**
 * Saves a revision with the given properties, and hands the saved revision to the callback, where
 * there is one.
 */
public final class RevisionSaver {
    public final UnsavedRevision revision;
    public final Map<String, Object> properties;

    public interface Callback {
        void onSaved(SavedRevision saved);
    }

    public RevisionSaver(UnsavedRevision revision, Map<String, Object> properties) {
        this.revision = revision;
        this.properties = properties;
    }

    public final SavedRevision save(Callback callback) {
        revision.getProperties().putAll(properties);
        try {
            SavedRevision saved = revision.save();
            if (callback != null) {
                callback.onSaved(saved);
            }
            return saved;
        } catch (CouchbaseLiteException e) {
            throw new IllegalStateException("saving " + revision.getId() + " failed", e);
        }
    }
}
