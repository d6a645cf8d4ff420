/*
 * A text-editor fragment for custom prompts. onCreate reads an optional item id and a required
 * category from the fragment arguments. The title shows edit or add wording depending on whether
 * an id was given. saveTitle writes the entered title to the Couchbase Lite database through a new
 * unsaved revision that RevisionSaver commits. With an id it updates that document's title and
 * category; without one it creates a new CustomPrompt document owned by the current user.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.fragment.bottomsheet.TextEditFragment;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PromptEditFragment extends TextEditFragment {
    public String itemId;
    public String category;

    /**
     * itemId picks the path: non-null updates the existing prompt and null creates a new one. Both
     * paths need category to have been set in onCreate, or an uninitialized-property exception is
     * thrown before anything is saved.
     */
    @Override // io.sumi.griddiary.QuoteEditPresenter
    public final void saveTitle(String title) {
        UnsavedRevision unsavedRevisionCreateRevision;
        String promptId = this.itemId;
        if (promptId != null) {
            Database database = GridDiaryApp.getInstance().getDatabase();
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            unsavedRevisionCreateRevision = Analytics.createRevision(GridDiaryApp.getInstance(), promptId, "createRevision(...)");
            Map<String, Object> mapEditProperties = unsavedRevisionCreateRevision.getProperties();
            mapEditProperties.put("title", title);
            String categoryName = this.category;
            if (categoryName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("category");
                throw null;
            }
            mapEditProperties.put("categoryStringValue", categoryName);
            new RevisionSaver(unsavedRevisionCreateRevision, mapEditProperties).save(null);
            return;
        }
        Database appDatabase = GridDiaryApp.getInstance().getDatabase();
        // A fresh document is created only to get its generated id; its content is written through
        // the revision below.
        String id = GridDiaryApp.getInstance().getDatabase().createDocument().getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        Database database2 = GridDiaryApp.getInstance().getDatabase();
        if (database2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        UnsavedRevision unsavedRevisionCreateRevision2 = Analytics.createRevision(GridDiaryApp.getInstance(), id, "createRevision(...)");
        Map<String, Object> mapEditProperties2 = unsavedRevisionCreateRevision2.getProperties();
        Login.DataBasic currentUser = SessionHolder2.currentUser;
        // When no user is signed in, the owner is stored as the literal demo.owner.
        mapEditProperties2.put("owner", currentUser != null ? currentUser.getId() : "demo.owner");
        mapEditProperties2.put("type", "CustomPrompt");
        mapEditProperties2.put("title", title);
        String categoryName = this.category;
        if (categoryName != null) {
            mapEditProperties2.put("categoryStringValue", categoryName);
            new RevisionSaver(unsavedRevisionCreateRevision2, mapEditProperties2).save(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // itemId stays null unless this key is present, and that null selects the create path
            // in saveTitle and the add title.
            if (arguments.containsKey("extras.item.id")) {
                this.itemId = arguments.getString("extras.item.id");
            }
            String string = arguments.getString("extras.category");
            // The category argument must be present, so a missing value fails here rather than at
            // save time.
            Intrinsics.checkNotNull(string);
            this.category = string;
        }
    }

    @Override
    public final String getHintText() {
        String string = getString(R.string.prompt_text_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getTitleText() {
        String string = getString(this.itemId != null ? R.string.prompt_title_edit : R.string.prompt_title_add);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
