// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a revision being
// edited: its properties map is changed in place, attachments added, then it is saved.
package com.couchbase.lite;

import com.couchbase.lite.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class UnsavedRevision extends Revision {
    static final class NewAttachment {
        final String contentType;
        final byte[] data;

        NewAttachment(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final String parentRevId;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private final Map<String, NewAttachment> newAttachments = new LinkedHashMap<>();
    private boolean deletion;

    UnsavedRevision(Document document, Database.Rev parent) {
        super(document);
        this.parentRevId = parent == null ? null : parent.revId;
        if (parent != null) {
            properties.putAll(document.getDatabase().properties(parent));
        } else {
            properties.put("_id", document.getId());
        }
    }

    /** Null until saved. */
    @Override
    public String getId() {
        return null;
    }

    /** The editable properties; changes go into the saved revision. */
    @Override
    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public boolean isDeletion() {
        return deletion;
    }

    public void setIsDeletion(boolean deletion) {
        this.deletion = deletion;
    }

    /** Adds (or replaces) an attachment with the whole content of the stream. */
    public void setAttachment(String name, String contentType, InputStream content) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        IOUtils.copy(content, buffer);
        newAttachments.put(name, new NewAttachment(contentType, buffer.toByteArray()));
    }

    /** Saves it as a child of its parent, which must still be the current revision. */
    public SavedRevision save() throws CouchbaseLiteException {
        return save(false);
    }

    /** Saves it; with allowConflict the parent need not be the current revision (a branch is made). */
    public SavedRevision save(boolean allowConflict) throws CouchbaseLiteException {
        Database.Rev saved = getDatabase().putRevision(document.getId(), parentRevId, properties,
                newAttachments, deletion, allowConflict);
        return new SavedRevision(document, saved);
    }
}
