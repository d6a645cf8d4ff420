// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a stored
// attachment of a revision, its body kept as a file named by its digest.
package com.couchbase.lite;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

public class Attachment {
    private final Database database;
    private final String name;
    private final Map<?, ?> metadata;

    Attachment(Database database, String name, Map<?, ?> metadata) {
        this.database = database;
        this.name = name;
        this.metadata = metadata;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        Object type = metadata.get("content_type");
        return type == null ? null : type.toString();
    }

    public long getLength() {
        Object length = metadata.get("length");
        return length instanceof Number ? ((Number) length).longValue() : 0;
    }

    /** A new stream over the body. */
    public InputStream getContent() throws CouchbaseLiteException {
        try {
            return new FileInputStream(database.blobFile(String.valueOf(metadata.get("digest"))));
        } catch (FileNotFoundException e) {
            throw new CouchbaseLiteException("Attachment body missing: " + name, 404);
        }
    }
}
