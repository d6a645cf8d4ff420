package io.sumi.griddiary;

import com.couchbase.lite.Document;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.gridkit.auth.types.Login;

import org.joda.time.DateTime;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

/**
 * Makes the journal an import fills: a journal document of the signed-in user ("demo.owner"
 * without one) with its title, slot categories, templates by category and, when given, its cover
 * image as the "coverImage" attachment.
 */
public final class JournalDocuments {
    private JournalDocuments() {
    }

    public static String create(String title, List<Integer> categories, String[] templates, byte[] cover) {
        Document document = GridDiaryApp.getInstance().getDatabase().createDocument();
        UnsavedRevision revision = document.createRevision();
        Map<String, Object> props = revision.getProperties();
        Login.DataBasic user = SessionHolder2.currentUser;
        String now = DateTime.now().toString();
        props.put("type", "Journal");
        props.put("owner", user != null ? user.getId() : "demo.owner");
        props.put("title", title);
        props.put("categoriesRawValue", categories);
        String[] keys = {"dayTemplate", "weekTemplate", "monthTemplate", "yearTemplate"};
        for (int i = 0; i < keys.length && templates != null; i++) {
            if (templates[i] != null) {
                props.put(keys[i], templates[i]);
            }
        }
        props.put("createdAt", now);
        props.put("updatedAt", now);
        if (cover != null) {
            revision.setAttachment("coverImage", "image/jpeg", new ByteArrayInputStream(cover));
        }
        revision.save();
        return document.getId();
    }
}
