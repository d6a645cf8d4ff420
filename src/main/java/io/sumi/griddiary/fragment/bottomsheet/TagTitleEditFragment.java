/*
 * Bottom-sheet editor for a tag's title, reusing TextEditFragment's layout and buttons and
 * supplying tag-specific hint and heading text. Companion.newInstance builds it: given an existing
 * tag id, it stores that id and the tag's current title in the arguments, which onCreate here and
 * in the base class read back. On save, an id in the arguments updates that document's title
 * through a new revision; without one, a new document owned by the current user and typed as a Tag
 * is created.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.os.Bundle;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.CurrentUser;
import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.RevisionSaver;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary2.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagTitleEditFragment extends TextEditFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Because getViewById is overridden, the base class's lookups in onViewCreated also go through
     * this map rather than the base class's cache.
     */
    public HashMap viewCache16;
    
    /**
     * Null means a new tag is being created; only the heading text depends on it, since saveTitle
     * reads the arguments directly.
     */
    public String itemId;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache16;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public CharSequence getHintText() {
        String hint = this.getString(R.string.tag_text_hint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(R.string.tag_text_hint)");
        return (CharSequence)hint;
    }

    @Override
    public CharSequence getTitleText() {
        String titleText = this.getString(this.itemId != null ? R.string.tag_edit_top_title : R.string.tag_edit_action_new);
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(if (itemId != \u2026ring.tag_edit_action_new)");
        return (CharSequence)titleText;
    }

    @Override
    public View getViewById(int id) {
        if (this.viewCache16 == null) {
            this.viewCache16 = new HashMap();
        }

        // A cached null counts as a miss, so an id absent from the layout is searched for again on
        // each call.
        View view = (View)this.viewCache16.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, null is returned and nothing is
            // cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache16.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null && arguments.containsKey("extras.item.id")) {
            this.itemId = arguments.getString("extras.item.id");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone stops a recreated view from being served stale child
        // views.
        this.clearViewCache();
    }

    @Override
    public void saveTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Bundle arguments = this.getArguments();
        RevisionSaver saver;
        if (arguments != null) {
            // This uses the same extras.item.id key that onCreate copies into itemId.
            String id = arguments.getString("extras.item.id");
            if (id != null) {
                // Existing tag: update its title
                Intrinsics.checkNotNullExpressionValue(id, "it");
                Intrinsics.checkNotNullParameter(id, "id");
                UnsavedRevision revision = Analytics.createRevision(GridDiaryApp.instance, id,  "database.getDocument(id).createRevision()");
                Map properties = revision.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties, "rev.properties");
                Intrinsics.checkNotNullParameter(title, "title");
                // Only the title key changes in the revision's property map; owner and type are
                // written only when a tag is created.
                properties.put("title", title);
                saver = new RevisionSaver(revision, properties);
                saver.save(null);
                // Returning here keeps an edit from also falling through to document creation.
                return;
            }
        }

        // No item id: create a new tag document
        Document doc = GridDiaryApp.instance.getDatabase().createDocument();
        Intrinsics.checkNotNullExpressionValue(doc, "doc");
        String docId = doc.getId();
        Intrinsics.checkNotNullExpressionValue(docId, "doc.id");
        Intrinsics.checkNotNullParameter(docId, "id");
        UnsavedRevision revision = Analytics.createRevision(GridDiaryApp.instance, docId,  "database.getDocument(id).createRevision()");
        Map properties = revision.getProperties();
        Intrinsics.checkNotNullExpressionValue(properties, "rev.properties");
        properties.put("owner", CurrentUser.Instance.getId());
        properties.put("type", "Tag");
        Intrinsics.checkNotNullParameter(title, "title");
        properties.put("title", title);
        saver = new RevisionSaver(revision, properties);
        saver.save(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final TagTitleEditFragment newInstance(String itemId) {
            TagTitleEditFragment fragment = new TagTitleEditFragment();
            Bundle bundle = new Bundle();
            if (itemId != null) {
                bundle.putString("extras.item.id", itemId);
                Tag.Companion tagCompanion = Tag.Companion;
                // The tag document is read synchronously, and a missing id makes the not-null
                // check throw before the sheet is built.
                Document document = GridDiaryApp.instance.getDatabase().getExistingDocument(itemId);
                Intrinsics.checkNotNullExpressionValue(document, "database.getExistingDocument(it)");
                Map properties = document.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties, "database.getExistingDocument(it).properties");
                // The title is stored under extras.title, the key TextEditFragment.onCreate reads
                // to prefill the field.
                bundle.putString("extras.title", tagCompanion.fromRow(properties).getTitle());
            }

            // With a null itemId the bundle is empty, so the base class starts with an empty title
            // and saveTitle creates a new tag.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
