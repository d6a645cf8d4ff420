/*
 * Reacts to database change events in one of two ways, chosen by the kind given at construction.
 * For kind 0, each change to the entry being edited is checked against the editor's snapshot: grid
 * titles and contents are compared by position, and tags and stickers as sets. On any difference
 * it reloads the entry and its grids and posts them to the host Activity. For any other kind, ids
 * of deleted documents are removed from a shared selection set.
 */
package io.sumi.griddiary;

import android.app.Activity;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.DocumentChange;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type for two uses; kind 0 refreshes an open entry editor and every other kind
 * prunes a timeline selection.
 */
public final class DocumentChangeListener implements Database.ChangeListener {
    /**
     * Selects the branch in changed: 0 means the entry editor path, and any other value means
     * selection pruning.
     */
    public final int kind;
    /**
     * Cast on every event to the type the kind expects: an EntryEditState for kind 0 and a
     * SelectionSet otherwise. A mismatched pair fails with a ClassCastException on the first
     * event.
     */
    public final Object target;

    public DocumentChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.couchbase.lite.Database.ChangeListener
    public final void changed(Database.ChangeEvent changeEvent) {
        // Each branch handles every change in the event, and both branches return without
        // producing a value.
        switch (this.kind) {
            case 0:
                EntryEditState editState = (EntryEditState) this.target;
                Intrinsics.checkNotNullParameter(editState, "this$0");
                List<DocumentChange> changes2 = changeEvent.getChanges();
                Intrinsics.checkNotNullExpressionValue(changes2, "getChanges(...)");
                for (DocumentChange documentChange2 : changes2) {
                    // Only changes to the entry being edited are considered; other documents in
                    // the same event are skipped.
                    if (documentChange2.getDocumentId() != null && Intrinsics.areEqual(documentChange2.getDocumentId(), editState.entryId.getValue())) {
                        // With no snapshot there is nothing to compare against, so the change is
                        // ignored and no reload happens.
                        EntrySnapshot snapshot = editState.snapshot();
                        if (snapshot != null) {
                            Database database = GridDiaryApp.database;
                            // The lookup uses the snapshot's own entry id, not the editor's
                            // current id value.
                            Document existingDocument = DataHelper2.database().getExistingDocument(snapshot.entryId);
                            // Changes that leave the stored entry equal to the snapshot are skipped.
                            changed:
                            {
                                // A deleted or missing entry always leads to a reload.
                                if (existingDocument != null) {
                                    Entry entry = SpToPxConverter.toEntry(existingDocument, "getProperties(...)", Entry.Companion);
                                    ArrayList arrayList = new ArrayList();
                                    // Grid ids whose documents cannot be loaded are dropped, so
                                    // later grids move down one position. Snapshot index i is then
                                    // compared with the i-th grid that does exist.
                                    for (String str : entry.getGrids()) {
                                        Database database2 = GridDiaryApp.database;
                                        Document existingDocument2 = DataHelper2.database().getExistingDocument(str);
                                        Grid grid = existingDocument2 != null ? BundleUtils.toGrid(existingDocument2, "getProperties(...)", Grid.Companion) : null;
                                        if (grid != null) {
                                            arrayList.add(grid);
                                        }
                                    }
                                    // With no resolvable grids the title and content checks are
                                    // skipped and only tags and stickers decide.
                                    if (!arrayList.isEmpty()) {
                                        // Example: with snapshot titles A, B, C and resolved grid
                                        // titles A, B, indexes 0 and 1 match, and index 2 is past
                                        // the end, so the titles pass. If grid 1 had the title X
                                        // instead, the label break would skip the set checks and
                                        // go straight to the reload.
                                        Iterator it = snapshot.titles.iterator();
                                        int i = 0;
                                        while (it.hasNext()) {
                                            Object next = it.next();
                                            int i2 = i + 1;
                                            if (i >= 0) {
                                                String str2 = (String) next;
                                                // Titles past the end of the stored grid list count
                                                // as matching, so only positions present in both are
                                                // compared.
                                                if (i >= arrayList.size() || str2.contentEquals(((Grid) arrayList.get(i)).getTitle())) {
                                                    i = i2;
                                                } else {
                                                    break changed;
                                                }
                                            } else {
                                                // The index check guards integer overflow on very
                                                // long lists.
                                                CollectionUtils2.throwIndexOverflow();
                                                throw null;
                                            }
                                        }
                                        // Contents are checked only after every title has passed.
                                        // They use the same positional rule, so a snapshot with
                                        // more entries than there are grids still passes on its
                                        // extra positions.
                                        Iterator it2 = snapshot.contents.iterator();
                                        int i3 = 0;
                                        while (it2.hasNext()) {
                                            Object next2 = it2.next();
                                            int i4 = i3 + 1;
                                            if (i3 >= 0) {
                                                String str3 = (String) next2;
                                                if (i3 >= arrayList.size() || str3.contentEquals(((Grid) arrayList.get(i3)).getContent())) {
                                                    i3 = i4;
                                                } else {
                                                    Intrinsics.checkNotNullParameter("changed content: " + str3, "text");
                                                    break changed;
                                                }
                                            } else {
                                                CollectionUtils2.throwIndexOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    // Tags and stickers are compared as sets both ways, so order
                                    // and duplicate counts are ignored.
                                    if (entry.getTags().containsAll((Collection) snapshot.tags) && ((Collection) snapshot.tags).containsAll(entry.getTags()) && entry.getStickers().containsAll((Collection) snapshot.stickers) && ((Collection) snapshot.stickers).containsAll(entry.getStickers())) {
                                        // Moves on to the next change in the event without
                                        // reloading. Otherwise the label block ends and control
                                        // falls through to the reload below.
                                        continue;
                                    }
                                }
                            }
                            // The reload reads the editor's current entry id, which may differ
                            // from the id the snapshot was taken for.
                            Database database3 = GridDiaryApp.database;
                            Document existingDocument3 = DataHelper2.database().getExistingDocument((String) editState.entryId.getValue());
                            // If the entry's document no longer exists at reload time, nothing is
                            // posted to the host.
                            if (existingDocument3 != null) {
                                Entry entry2 = SpToPxConverter.toEntry(existingDocument3, "getProperties(...)", Entry.Companion);
                                // The grid list is rebuilt here instead of reusing the one from
                                // the comparison. This path is also reached without that list,
                                // when the entry was missing or had no resolvable grids.
                                ArrayList arrayList2 = new ArrayList();
                                for (String str4 : entry2.getGrids()) {
                                    Database database4 = GridDiaryApp.database;
                                    Document existingDocument4 = DataHelper2.database().getExistingDocument(str4);
                                    Grid grid2 = existingDocument4 != null ? BundleUtils.toGrid(existingDocument4, "getProperties(...)", Grid.Companion) : null;
                                    if (grid2 != null) {
                                        arrayList2.add(grid2);
                                    }
                                }
                                EditorHost host = editState.host;
                                // Only a host that is an Activity and not yet destroyed gets the
                                // update, and it is applied on the UI thread.
                                if (host != null && (host instanceof Activity)) {
                                    Activity activity = (Activity) host;
                                    if (!activity.isDestroyed()) {
                                        // The runnable carries the fresh grid list, the reloaded
                                        // entry and the edit state, so the UI thread works from
                                        // values read on this thread. The loop does not stop after
                                        // a reload, so several changes to the same entry in one
                                        // event can each post an update.
                                        activity.runOnUiThread(new io.sentry.cache.else_(14, arrayList2, entry2, editState));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // Pruning happens in place on the shared set, so every holder of that set sees the
                // removal.
                SelectionSet selectionSet = (SelectionSet) this.target;
                Intrinsics.checkNotNullParameter(selectionSet, "$timelineSelectState");
                List<DocumentChange> changes = changeEvent.getChanges();
                Intrinsics.checkNotNullExpressionValue(changes, "getChanges(...)");
                for (DocumentChange documentChange : changes) {
                    // Only deletions drop ids from the selection; edits leave it unchanged.
                    if (documentChange.isDeletion() && selectionSet.contains(documentChange.getDocumentId())) {
                        // The contains check means ids that are not selected leave the set
                        // untouched.
                        selectionSet.remove(documentChange.getDocumentId());
                    }
                }
                return;
        }
    }
}
