/*
 * Base for one imported grid. Subclasses supply files through saveAttachments, and save writes
 * them as Attachment documents before the Grid document that lists their ids. The grid's fixed
 * fields are written last, so stored properties can set anything except entry, title, content and
 * attachments.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;

import org.joda.time.DateTime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One imported grid: its title and text, the stored properties it keeps (if any), and the files
 * that become its attachment documents. save writes the attachments, then the grid document.
 */
public abstract class Fetch {
    public final String plainText;
    public final String text;
    public final String subId;
    public final Map properties;

    protected Fetch(String plainText, String text, String subId, Map properties) {
        this.plainText = plainText;
        this.text = text;
        this.subId = subId;
        this.properties = properties;
    }

    /** The attachment documents this grid gets, as ids; none by default. */
    protected List<String> saveAttachments(Database database) throws IOException {
        return new ArrayList<>();
    }

    /** Writes an attachment document holding file as its "raw" body and as the "proxy" that previews show; a missing file gives none. */
    protected static String saveAttachment(Database database, String id, File file, String contentType) throws IOException {
        // A folder, or anything else that is not a regular file, returns null before any document
        // is made.
        if (!file.isFile()) {
            return null;
        }
        UnsavedRevision revision = database.getDocument(id).createRevision();
        Map<String, Object> props = revision.getProperties();
        props.put("type", "Attachment");
        props.put("contentType", contentType);
        // The file is opened twice because each attachment reads its own stream; both streams
        // close after the save, whether or not it succeeds.
        try (FileInputStream in = new FileInputStream(file); FileInputStream proxy = new FileInputStream(file)) {
            revision.setAttachment("raw", contentType, in);
            revision.setAttachment("proxy", contentType, proxy);
            revision.save();
        }
        return id;
    }

    /** Saves the grid (after its attachments) and returns its id. */
    public final String save(String journal) throws IOException {
        Database database = GridDiaryApp.getInstance().getDatabase();
        // Attachments come first so their ids exist to list on the grid. If one fails, the
        // IOException stops save before the grid document is written, and the attachments already
        // saved remain.
        List<String> attachments = saveAttachments(database);
        UnsavedRevision revision = database.getDocument(subId).createRevision();
        Map<String, Object> props = revision.getProperties();
        String now = DateTime.now().toString();
        props.put("type", "Grid");
        props.put("createdAt", now);
        props.put("updatedAt", now);
        // Stored properties go in after type and the timestamps, so they can replace those, but
        // before the fields below, which always win.
        if (properties != null) {
            props.putAll(properties);
        }
        // The grid names its entry or template: the importer's document, whose id its own carries before "-<index>".
        props.put("entry", subId.substring(0, subId.lastIndexOf('-')));
        props.put("title", plainText);
        // In an encrypted journal the text is stored encrypted with the device's key, as the journal's other grids are.
        props.put("content", GridDocuments.isEncrypted(database, journal) ? SharedUtils.encodeStringOrKeep(text, CryptoState.encryptionKey) : text);
        props.put("attachments", attachments);
        revision.save();
        return subId;
    }
}
