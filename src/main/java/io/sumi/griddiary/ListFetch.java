/*
 * Resolves each listed item to a file under the imports folder and a content type, hands both to
 * the inherited saveAttachment, and returns the ids that come back, in item order. The constructor
 * used decides the branch: the properties constructor sets kind to -1, while the other takes the
 * kind and passes null properties.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import io.sumi.griddiary.util.data.dayone.type.DayOnePhoto;
import io.sumi.griddiary.util.data.fivemin.type.FiveMinMedia;
import io.sumi.griddiary.util.data.gdjson2.type.Attachment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An imported grid with attachments, from the files unpacked in the imports folder. With stored
 * properties the items are a GridDiary.json grid's attachments (files "Attachments/<fileName>",
 * kept under their uuid); otherwise kind says what they are: 0 Day One photos ("photos/<md5>.<type>",
 * kept under their identifier), 1 Five Minute Journal media, 2 version 1 attachment file names
 * (kept under their name without extension).
 */
public final class ListFetch extends Fetch {
    /**
     * -1 marks a grid built from stored properties; any value other than -1, 0 or 1 is handled as
     * plain file names.
     */
    public final int kind;
    /**
     * A raw list: each item must be of the type its kind expects, or the casts in saveAttachments
     * throw ClassCastException.
     */
    public final List items;

    public ListFetch(String plainText, String text, String subId, Map properties, List items) {
        super(plainText, text, subId, properties);
        this.kind = -1;
        this.items = items;
    }

    public ListFetch(String plainText, String text, String subId, int kind, List items) {
        super(plainText, text, subId, null);
        this.kind = kind;
        this.items = items;
    }

    @Override
    protected List<String> saveAttachments(Database database) throws IOException {
        File imports = ImportFiles.importsDir();
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            String id;
            if (kind == -1) {
                Attachment attachment = (Attachment) item;
                // A null content type is saved as image/jpeg.
                String type = attachment.getContentType();
                id = saveAttachment(database, attachment.getUuid(), new File(imports, "Attachments/" + attachment.getFileName()),
                        type != null ? type : "image/jpeg");
            } else if (kind == 0) {
                DayOnePhoto photo = (DayOnePhoto) item;
                // Example: md5 "abc" with no type reads photos/abc.jpeg as image/jpeg, and type
                // "png" reads photos/abc.png as image/png.
                String type = photo.getType() != null ? photo.getType() : "jpeg";
                id = saveAttachment(database, photo.getIdentifier(), new File(imports, "photos/" + photo.getMd5() + "." + type),
                        "image/" + type);
            } else {
                String file = kind == 1 ? ((FiveMinMedia) item).getFile() : (String) item;
                // Both kinds share one path: the name is the file's path relative to the imports
                // folder, and MediaFiles.attachmentName derives the id it is kept under.
                id = saveAttachment(database, MediaFiles.attachmentName(file), new File(imports, file), "image/jpeg");
            }
            // A null id is skipped, so the result can be shorter than items, and the two lists
            // need not line up by index.
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }
}
