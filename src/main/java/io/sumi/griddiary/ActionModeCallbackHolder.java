/*
 * Fills a new revision of a journal document and saves it. The constructor opens the revision,
 * applyDefaults stamps the type, owner and timestamps, the setters add journal fields, and save
 * commits the revision. All methods write to the same revision, so setters and applyDefaults touch
 * separate keys and can run in any order before save.
 */
package io.sumi.griddiary;

import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.couchbase.models.EncryptionStatus;
import io.sumi.gridkit.auth.types.Login;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Map;

/**
 * Builds a journal document, in the role in which the journal import makes one: made with the
 * document's id, filled through its setters, then saved by build().save(...).
 */
public class ActionModeCallbackHolder {
    /** The journal's new revision (an UnsavedRevision). */
    public final Object revision;

    public ActionModeCallbackHolder(String id) {
        // getDocument returns the document for the id, creating it if none exists, so the holder
        // works the same for a new id as for an existing one.
        this.revision = GridDiaryApp.getInstance().getDatabase().getDocument(id).createRevision();
    }

    private Map<String, Object> properties() {
        return ((UnsavedRevision) revision).getProperties();
    }

    /** A journal of the signed-in user ("demo.owner" without one), made and changed now. */
    public void applyDefaults() {
        Login.DataBasic user = SessionHolder2.currentUser;
        // One timestamp string feeds both fields, so a freshly built journal has createdAt equal
        // to updatedAt.
        String now = DateTime.now().toString();
        properties().put("type", "Journal");
        properties().put("owner", user != null ? user.getId() : "demo.owner");
        properties().put("createdAt", now);
        properties().put("updatedAt", now);
    }

    public void setEncryptionStatus(EncryptionStatus status) {
        // Stored as the enum's ordinal, so reordering the EncryptionStatus constants changes what
        // already saved journals mean.
        properties().put("encryptionStatus", status.ordinal());
    }

    public void setTitle(String title) {
        properties().put("title", title);
    }

    public void setCategories(List<Integer> categories) {
        properties().put("categoriesRawValue", categories);
    }

    public void setDayTemplate(String id) {
        properties().put("dayTemplate", id);
    }

    public void setWeekTemplate(String id) {
        properties().put("weekTemplate", id);
    }

    public void setMonthTemplate(String id) {
        properties().put("monthTemplate", id);
    }

    public void setYearTemplate(String id) {
        properties().put("yearTemplate", id);
    }

    /**
     * Returns the same holder, so build().save(...) does exactly what calling save directly does.
     */
    public ActionModeCallbackHolder build() {
        return this;
    }

    /** Saves the journal. */
    public void save(Object unused) {
        try {
            ((UnsavedRevision) revision).save();
        } catch (Exception e) {
            // The checked failure from save is rethrown unchecked, with the original kept as its
            // cause. The argument to save is never read.
            throw new IllegalStateException(e);
        }
    }
}
