/*
 * Builds one change to the member's preference document in three calls that must come in order:
 * begin creates the revision, setStringList puts a list under the key chosen by kind, and commit
 * stamps the owner and hands the revision and its properties to a RevisionSaver.
 */
package io.sumi.griddiary;

import com.couchbase.lite.UnsavedRevision;

import java.util.List;
import java.util.Map;

/**
 * Edits the signed-in member's preference document ("preference-" and the member's id): kind 1
 * writes the hidden bundled prompts ("obscuredPrompts"), kind 2 the hidden bundled quotes ("obscuredQuotes").
 */
public final class PreferenceEditor {
    public final int kind;
    private UnsavedRevision revision;

    public PreferenceEditor(Object unused, int kind) {
        this.kind = kind;
    }

    public void begin() {
        revision = Analytics.createRevision(GridDiaryApp.getInstance(), "preference-" + CurrentUser.Instance.getId(), "createRevision(...)");
    }

    public void setStringList(List<String> values) {
        // Any kind other than 1 writes the quotes key, not only 2.
        revision.getProperties().put(kind == 1 ? "obscuredPrompts" : "obscuredQuotes", values);
    }

    public RevisionSaver commit() {
        Map<String, Object> properties = revision.getProperties();
        properties.put("owner", CurrentUser.Instance.getId());
        return new RevisionSaver(revision, properties);
    }
}
