/*
 * Makes a journal in one save. A new document id is reserved, the journal builder is set from the
 * defaults and then the given values, and the built revision is saved. The id is returned.
 */
package io.sumi.griddiary;

import com.couchbase.lite.UnsavedRevision;

import java.io.ByteArrayInputStream;
import java.util.List;

/**
 * Makes the journal an import fills, through the journal builder (ActionModeCallbackHolder): a
 * journal document of the signed-in user with its title, slot categories, templates by category
 * and, when given, its cover image as the "coverImage" attachment.
 */
public final class JournalDocuments {
    private JournalDocuments() {
    }

    public static String create(String title, List<Integer> categories, String[] templates, byte[] cover) {
        // Only reserves an id here; the properties arrive when the built revision is saved below.
        String id = GridDiaryApp.getInstance().getDatabase().createDocument().getId();
        ActionModeCallbackHolder journal = new ActionModeCallbackHolder(id);
        // Defaults come first, so the setters below override them.
        journal.applyDefaults();
        journal.setTitle(title);
        journal.setCategories(categories);
        // The array's positions are the day, week, month and year templates. A null slot keeps the
        // default, and the array needs at least four places.
        if (templates != null) {
            if (templates[0] != null) journal.setDayTemplate(templates[0]);
            if (templates[1] != null) journal.setWeekTemplate(templates[1]);
            if (templates[2] != null) journal.setMonthTemplate(templates[2]);
            if (templates[3] != null) journal.setYearTemplate(templates[3]);
        }
        if (cover != null) {
            ((UnsavedRevision) journal.revision).setAttachment("coverImage", "image/jpeg", new ByteArrayInputStream(cover));
        }
        // Nothing is written to the store before this save.
        journal.build().save(null);
        return id;
    }
}
