/*
 * Drives the revisions bottom sheet of the grid editor: it lists the saved revisions of one grid
 * of the entry that the activity exposes as a RevisionsHost, and reacts when the adapter reports a
 * selected revision. The constructor subscribes to the activity's lifecycle, to the adapter's
 * event bus and to database changes, loads the list once and wires the save and close buttons.
 * Database changes to the entry trigger a refresh on the UI thread; selection events from the
 * adapter update the save button and the host's preview. ON_DESTROY removes all three
 * subscriptions.
 */
package io.sumi.griddiary.view.revisions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.DocumentChange;
import com.couchbase.lite.Revision;
import com.couchbase.lite.SavedRevision;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sumi.griddiary.BehaviorInitializer;
import io.sumi.griddiary.CloseClickListener;
import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.RefreshRunnable;
import io.sumi.griddiary.RevisionsAdapter;
import io.sumi.griddiary.RevisionsHost;
import io.sumi.griddiary.SaveClickListener;
import io.sumi.griddiary.SelectionEvent;
import io.sumi.griddiary.activity.GridEditActivity;
import io.sumi.griddiary2.databinding.GridRevisionsBinding;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GridRevisionsSheet implements DestroyAware, Database.ChangeListener {

    public final GridRevisionsBinding binding;
    public final AppCompatActivity activity;

    /**
     * Filled by BehaviorInitializer on the first getBehavior() call, not at construction.
     */
    public final Lazy behaviorLazy;
    public final RevisionsAdapter adapter;
    /**
     * Last revision delivered by a SelectionEvent, null when nothing is selected.
     */
    public Revision selectedRevision;

    public GridRevisionsSheet(GridEditActivity activity, GridRevisionsBinding binding) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.binding = binding;
        this.adapter = new RevisionsAdapter();
        this.behaviorLazy = LazyKt.lazy(new BehaviorInitializer(this));
        activity.getLifecycle().addObserver(this);
        // Registered before reloadRevisions(true), which, when a host exists, posts
        // SelectionEvent(null) on this bus, so onSelectionChanged() already runs once here: save
        // button hidden and the host's revision cleared.
        this.adapter.eventBus.register(this);
        this.reloadRevisions(true);
        Database database = GridDiaryApp.Companion.getDatabase();
        GridDiaryApp.Companion.getDatabase().addChangeListener(this);

        AppCompatButton saveButton = this.binding.buttonSaveRevisions;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.buttonSaveRevisions");
        saveButton.setOnClickListener(new SaveClickListener(saveButton, this));
        AppCompatButton closeButton = this.binding.buttonCloseRevisions;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.buttonCloseRevisions");
        closeButton.setOnClickListener(new CloseClickListener(closeButton, this));
    }

    public final void reloadRevisions(boolean resetSelection) {
        try {
            // Without a host the method returns without touching the adapter; any Throwable in the
            // body is rethrown unchanged through sneakyThrow.
            RevisionsHost host = getHost();
            if (host != null) {
                Database database = GridDiaryApp.Companion.getDatabase();
                Database db = GridDiaryApp.Companion.getDatabase();
                String entryId = host.getEntryId();
                int gridIndex = host.getGridIndex();
                Intrinsics.checkNotNullParameter(entryId, "entryId");
                Document doc = db.getDocument(entryId);
                // Stays empty unless every step below succeeds: entry document found, its history
                // read, a grids list present, gridIndex in range and the grid document found.
                List revisions = Collections.emptyList();
                if (doc != null) {
                    List entryHistory;
                    // A deleted entry yields its first leaf revision's history cut to its first
                    // element; a deleted entry with no leaves yields null and so an empty list.
                    if (doc.isDeleted()) {
                        List<SavedRevision> leafRevisions = doc.getLeafRevisions();
                        Intrinsics.checkNotNullExpressionValue(leafRevisions, "doc.leafRevisions");
                        SavedRevision it = CollectionsKt.firstOrNull(leafRevisions);
                        if (it != null) {
                            List<SavedRevision> revisionHistory = it.getRevisionHistory();
                            Intrinsics.checkNotNullExpressionValue(revisionHistory, "it.revisionHistory");
                            entryHistory = CollectionsKt.take(revisionHistory, 1);
                        } else {
                            entryHistory = null;
                        }
                    } else {
                        entryHistory = doc.getRevisionHistory();
                    }

                    if (entryHistory != null) {
                        // The grid id list is read from the last element of that history.
                        SavedRevision latest = (SavedRevision) CollectionsKt.lastOrNull(entryHistory);
                        if (latest != null) {
                            Object grids = null;
                            try {
                                // A failure reading properties is swallowed and leaves grids null,
                                // giving an empty list.
                                grids = latest.getProperties().get("grids");
                            } catch (Throwable e) {
                            }

                            if (grids != null) {
                                List gridIds = (List) grids;
                                // Example: three grid ids with gridIndex 2 pick the third id;
                                // gridIndex 3 fails 3 > 3 and leaves the list empty.
                                if (gridIds.size() > gridIndex) {
                                    Document gDoc = db.getDocument((String) gridIds.get(gridIndex));
                                    if (gDoc != null) {
                                        List gridHistory;
                                        List gridRevisions;
                                        // The grid document is resolved the same way as the entry:
                                        // first history element of its first leaf when deleted,
                                        // full history otherwise.
                                        if (gDoc.isDeleted()) {
                                            List<SavedRevision> leafRevisions = gDoc.getLeafRevisions();
                                            Intrinsics.checkNotNullExpressionValue(leafRevisions, "gDoc.leafRevisions");
                                            SavedRevision leaf = CollectionsKt.firstOrNull(leafRevisions);
                                            if (leaf == null) {
                                                gridRevisions = null;
                                            } else {
                                                List<SavedRevision> revisionHistory = leaf.getRevisionHistory();
                                                Intrinsics.checkNotNullExpressionValue(revisionHistory, "it.revisionHistory");
                                                gridHistory = CollectionsKt.take(revisionHistory, 1);
                                                gridRevisions = CollectionsKt.toList((Iterable) gridHistory);
                                            }
                                        } else {
                                            gridHistory = gDoc.getRevisionHistory();
                                            if (gridHistory == null) {
                                                gridRevisions = null;
                                            } else {
                                                gridRevisions = CollectionsKt.toList((Iterable) gridHistory);
                                            }
                                        }

                                        // A null history keeps the empty default.
                                        if (gridRevisions != null) {
                                            revisions = gridRevisions;
                                        }

                                        // Keep only revisions whose properties can still be loaded.
                                        ArrayList readableRevisions = new ArrayList<>();
                                        // getProperties() serves as a probe; a revision is kept
                                        // only when it returns without throwing.
                                        for (Object element : (Iterable) revisions) {
                                            SavedRevision revision = (SavedRevision) element;
                                            boolean readable = false;
                                            try {
                                                revision.getProperties();
                                                readable = true;
                                            } catch (Throwable e) {
                                            }
                                            if (readable) {
                                                readableRevisions.add(element);
                                            }
                                        }
                                        revisions = readableRevisions;
                                    }
                                }
                            }
                        }
                    }
                }

                RevisionsAdapter adapter = this.adapter;
                ArrayList adapterRevisions = adapter.revisions;
                // The adapter's list is replaced in place, keeping the same ArrayList instance the
                // adapter holds.
                adapterRevisions.clear();
                adapterRevisions.addAll((Collection) revisions);
                adapter.notifyDataSetChanged();
                // With resetSelection true the adapter forgets its selection and a null
                // SelectionEvent tells onSelectionChanged() to hide save and clear the host's
                // revision; with false adapter.selected is left as it was.
                if (resetSelection) {
                    adapter.selected = null;
                    SelectionEvent selectionEvent = new SelectionEvent((Revision) null);
                    adapter.eventBus.post(selectionEvent);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Undoes the three subscriptions made in the constructor: lifecycle, database listener and
        // adapter bus.
        this.activity.getLifecycle().removeObserver(this);
        Database database = GridDiaryApp.Companion.getDatabase();
        GridDiaryApp.Companion.getDatabase().removeChangeListener(this);
        this.adapter.eventBus.unregister(this);
    }

    @Override
    public final void changed(Database.ChangeEvent event) {
        if (event != null) {
            List changes = event.getChanges();
            if (changes != null) {
                Iterator iterator = changes.iterator();

                while(iterator.hasNext()) {
                    DocumentChange change = (DocumentChange)iterator.next();
                    String documentId = change.getDocumentId();
                    RevisionsHost host = this.getHost();
                    // Only changes to the host's entry document count; with no host the comparison
                    // is against null, so ordinary document ids never match. One RefreshRunnable
                    // is posted for each matching change, so a batch touching the entry twice
                    // refreshes twice.
                    if (Intrinsics.areEqual(documentId, host != null ? host.getEntryId() : null)) {
                        // runOnUiThread moves the refresh onto the main thread, where the adapter
                        // and views must be changed.
                        this.activity.runOnUiThread(new RefreshRunnable(this, 18));
                    }
                }
            }
        }

    }

    public final RevisionsHost getHost() {
        AppCompatActivity activity = this.activity;
        // The constructor takes a GridEditActivity, but the field is an AppCompatActivity, so the
        // host is resolved by type check on every call and is null when the activity is not a
        // RevisionsHost.
        return activity instanceof RevisionsHost ? (RevisionsHost) activity : null;
    }

    public final BottomSheetBehavior<ConstraintLayout> getBehavior() {
        return (BottomSheetBehavior)this.behaviorLazy.getValue();
    }

    @Subscribe
    public final void onSelectionChanged(SelectionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        View it = this.binding.buttonSaveRevisions;
        Revision revision = event.revision;
        // Save is shown only while a revision is selected.
        it.setVisibility(revision != null ? View.VISIBLE : View.GONE);
        this.selectedRevision = revision;
        // A selected revision goes to host.showRevision() and returns; a null revision, or a
        // missing host, falls through to host.setRevision(null), which does nothing without a
        // host.
        if (revision != null) {
            RevisionsHost host = this.getHost();
            Unit result;
            if (host != null) {
                host.showRevision(revision);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            if (result != null) {
                return;
            }
        }

        RevisionsHost host = this.getHost();
        if (host != null) {
            host.setRevision(null);
            Unit result = Unit.INSTANCE;
        }

    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets checked
     * exceptions escape without being declared or wrapped; the call always throws, and the throw
     * before it only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
