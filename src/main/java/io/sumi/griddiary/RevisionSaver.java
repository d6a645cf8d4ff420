/*
 * Merges the given properties into an unsaved Couchbase Lite revision, encrypts the grid content
 * again when needed, stamps both times in UTC and saves. The steps run in that order inside save,
 * and the result goes to an optional callback.
 */
package io.sumi.griddiary;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.couchbase.models.Grid;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Saves a revision with the given properties, stamped with the time it was made (kept from its
 * first save) and updated, and hands the saved revision to the callback, where there is one.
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
        // A grid stored encrypted is stored encrypted again, with the device's key (the models hand out its plain text).
        boolean encrypted = Grid.fromRow(revision.getProperties()).getShouldDecrypt();
        // The encryption flag above is read before this merge, so it reflects the stored grid and
        // not the incoming properties. Content that already carries the prefix is kept unchanged.
        revision.getProperties().putAll(properties);
        if (encrypted) {
            revision.getProperties().put("content", SharedUtils.encodeStringOrKeep((String) revision.getProperties().get("content"), CryptoState.encryptionKey));
        }
        // The stamps that the models read (BaseModel.createdAt, updatedAt) and sort by.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // UTC matches the literal Z in the pattern. The formatter is created on each call, so no
        // instance is shared.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String now = format.format(new Date());
        // createdAt survives from the first save, while updatedAt is rewritten on every save. On a
        // first save both get the same instant.
        revision.getProperties().putIfAbsent("createdAt", now);
        revision.getProperties().put("updatedAt", now);
        try {
            SavedRevision saved = revision.save();
            if (callback != null) {
                callback.onSaved(saved);
            }
            return saved;
        } catch (CouchbaseLiteException e) {
            // The callback is not called when the save fails.
            throw new IllegalStateException("saving " + revision.getId() + " failed", e);
        }
    }
}
