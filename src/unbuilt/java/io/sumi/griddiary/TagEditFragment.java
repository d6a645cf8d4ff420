/*
 * Edit screen for a tag's title. When the arguments carry extras.item.id, the existing document's
 * title is changed; otherwise a new Tag document is created. onCreate copies that id into itemId,
 * which only getTitle reads, to choose between the edit and new headings. saveTitle reads the
 * arguments again itself.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;
import android.os.Bundle;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TagEditFragment extends QuoteEditPresenter {
    public String itemId;

    @Override
    public final void saveTitle(String str) {
        // A missing arguments bundle or a null id both fall through to creating a new tag.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("extras.item.id");
            if (string != null) {
                // rename the existing tag
                Database database = AppDatabaseHolder.database;
                // An uninitialized AppDatabaseHolder.database throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                UnsavedRevision revision = RevisionHelper.createRevision(database, string, "createRevision(...)");
                Map<String, Object> properties = revision.getProperties();
                // Only the title is replaced; the other properties are saved back as they were
                // read.
                properties.put("title", str);
                new RevisionSaver(revision, properties).save(null);
                return;
            }
        }
        // no item id: create a new tag document
        Database appDatabase = GridDiaryApp.database;
        // The new id comes from a document created through GridDiaryDatabase, and the revision is
        // then opened on AppDatabaseHolder.database with that id.
        String id = GridDiaryDatabase.getDatabase().createDocument().getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        Database database = AppDatabaseHolder.database;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        UnsavedRevision revision = RevisionHelper.createRevision(database, id, "createRevision(...)");
        Map<String, Object> properties = revision.getProperties();
        Login.DataBasic currentUser = SessionStore.currentUser;
        String ownerId;
        // Without a signed-in user, the tag's owner is the literal demo.owner.
        if (currentUser != null) {
            Intrinsics.checkNotNull(currentUser);
            ownerId = currentUser.getId();
        } else {
            ownerId = "demo.owner";
        }
        properties.put("owner", ownerId);
        properties.put("type", "Tag");
        properties.put("title", str);
        new RevisionSaver(revision, properties).save(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // itemId stays null when the key is absent, which makes getTitle show the new-tag title.
        if (arguments != null && arguments.containsKey("extras.item.id")) {
            this.itemId = arguments.getString("extras.item.id");
        }
    }

    @Override
    public final String getHint() {
        String string = getString(R.string.tag_text_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getTitle() {
        String string = getString(this.itemId != null ? R.string.tag_edit_top_title : R.string.tag_edit_action_new);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
