// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: what saved and
// unsaved revisions share.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Revision {
    final Document document;

    Revision(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    public Database getDatabase() {
        return document.getDatabase();
    }

    public abstract String getId();

    public abstract Map<String, Object> getProperties();

    public abstract boolean isDeletion();

    public Map<String, Object> getUserProperties() {
        Map<String, Object> result = new LinkedHashMap<>();
        Map<String, Object> properties = getProperties();
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    /** The saved attachment of this name, or null. */
    public Attachment getAttachment(String name) {
        Map<?, ?> attachments = attachmentsMeta();
        Object meta = attachments.get(name);
        return meta instanceof Map ? new Attachment(getDatabase(), name, (Map<?, ?>) meta) : null;
    }

    public List<Attachment> getAttachments() {
        List<Attachment> result = new ArrayList<>();
        for (Map.Entry<?, ?> entry : attachmentsMeta().entrySet()) {
            if (entry.getValue() instanceof Map) {
                result.add(new Attachment(getDatabase(), String.valueOf(entry.getKey()), (Map<?, ?>) entry.getValue()));
            }
        }
        return result;
    }

    private Map<?, ?> attachmentsMeta() {
        Map<String, Object> properties = getProperties();
        Object attachments = properties == null ? null : properties.get("_attachments");
        return attachments instanceof Map ? (Map<?, ?>) attachments : Collections.emptyMap();
    }
}
