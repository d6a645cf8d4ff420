/*
 * Opens the stored body of a named attachment on a Couchbase Lite document's current revision, and
 * wraps bodies in a buffer for the readers.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Attachment;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** Reading the bodies of the attachments that attachment documents keep (their image is "raw"). */
public final class AttachmentStreams {
    private AttachmentStreams() {
    }

    /** The body of the named attachment of the document's current revision; null when either is missing. */
    public static InputStream getAttachmentStream(Database database, String documentId, String name) {
        // getExistingDocument returns null for an unknown id, so a lookup never creates a
        // document.
        Document document = database.getExistingDocument(documentId);
        if (document == null) {
            return null;
        }
        Attachment attachment = document.getCurrentRevision().getAttachment(name);
        return attachment == null ? null : attachment.getContent();
    }

    /** The stored body as the readers take it: buffered. */
    public static InputStream decodeStream(InputStream stream) {
        // The 8192-byte buffer turns small reads from the attachment store into larger ones.
        return new BufferedInputStream(stream, 8192);
    }
}
