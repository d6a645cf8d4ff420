/*
 * Builds a bottom sheet that lists journals. onCreateView inflates the layout, checks that every
 * required view is present and keeps them in a binding. onViewCreated then sets up the list with
 * its empty view, linear layout and adapter, attaches listeners to the done, edit, edit-done, add
 * and sort buttons, and starts a JournalQuery whose results go to a DelegatingHolder built around
 * this sheet. Each onResume logs a viewJournals event to three trackers, and isDismissibleOnBack
 * reports false.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.couchbase.query.JournalQuery;
import io.sumi.griddiary.fragment.main.LimitCheckClickListener;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;

/**
 * Bottom sheet listing journals; the binding is only set once onCreateView has run, so every
 * getter here needs it first.
 */
public final class JournalSortSheet extends DialogFragmentBase {

    /**
     * Stays null until onViewCreated creates it. Each view creation replaces it with a new adapter
     * bound to this sheet.
     */
    public MultiListAdapter adapter;

    public boolean isEditing;

    /**
     * Null until onCreateView has found every required view.
     */
    public BottomSheetJournalSortBinding binding;

    public final ArrayList journals = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, so the fragment adds the returned root
        // itself.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_journal_sort, null, false);
        // id always holds the view that is looked up next, so a failed lookup falls through with
        // that view's id for the message. For example, if buttonEdit is absent, id is
        // R.id.buttonEdit when the chain ends.
        int id = R.id.buttonAdd;
        // findViewByIdRecursive searches only the root's children, so the root view itself can
        // never match a lookup.
        ImageButton buttonAdd = (ImageButton) ViewUtils.findViewByIdRecursive(view, R.id.buttonAdd);
        if (buttonAdd != null) {
            id = R.id.buttonDone;
            TextView buttonDone = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.buttonDone);
            if (buttonDone != null) {
                id = R.id.buttonEdit;
                ImageButton buttonEdit = (ImageButton) ViewUtils.findViewByIdRecursive(view, R.id.buttonEdit);
                if (buttonEdit != null) {
                    id = R.id.buttonEditDone;
                    Button buttonEditDone = (Button) ViewUtils.findViewByIdRecursive(view, R.id.buttonEditDone);
                    if (buttonEditDone != null) {
                        id = R.id.buttonSort;
                        ImageButton buttonSort = (ImageButton) ViewUtils.findViewByIdRecursive(view, R.id.buttonSort);
                        if (buttonSort != null) {
                            id = R.id.empty;
                            View emptyView = ViewUtils.findViewByIdRecursive(view, R.id.empty);
                            if (emptyView != null) {
                                // The empty view must be a LinearLayout or this cast throws
                                // ClassCastException. It is not stored in the binding, and
                                // onViewCreated looks it up again.
                                LinearLayout emptyLayout = (LinearLayout) emptyView;
                                id = R.id.list;
                                EmptyRecyclerView list = (EmptyRecyclerView) ViewUtils.findViewByIdRecursive(view, R.id.list);
                                if (list != null) {
                                    id = R.id.sheetContainer;
                                    ConstraintLayout sheetContainer = (ConstraintLayout) ViewUtils.findViewByIdRecursive(view, R.id.sheetContainer);
                                    if (sheetContainer != null) {
                                        id = R.id.toolArea;
                                        // toolArea is only required to exist; it is not kept.
                                        if ((ConstraintLayout) ViewUtils.findViewByIdRecursive(view, R.id.toolArea) != null) {
                                            // The layout's root must be a FrameLayout, because the
                                            // binding takes it as one.
                                            FrameLayout root = (FrameLayout) view;
                                            binding = new BottomSheetJournalSortBinding(root, buttonAdd, buttonDone, buttonEdit,
                                                    buttonEditDone, buttonSort, list, sheetContainer);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the id held at that
        // point into its resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final View getContentView() {
        // Returns the inner sheet container, not the root frame returned by onCreateView.
        return binding.sheetContainer;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // view.findViewById also checks the root itself, unlike the child-only search used in
        // onCreateView.
        binding.list.setEmptyView(view.findViewById(R.id.empty));
        binding.list.setLayoutManager(new LinearLayoutManager(view.getContext()));

        adapter = new MultiListAdapter(this, 9);
        binding.list.setAdapter(adapter);

        binding.buttonDone.setOnClickListener(v -> dismiss());

        // Listeners are attached after the binding exists; calling these getters before
        // onCreateView would throw NullPointerException.
        final var editButton = getEditButton();
        // The edit and sort buttons share one listener type and are told apart by the last
        // argument, 0 for edit and 1 for sort.
        editButton.setOnClickListener(new SortMenuClickListener(editButton, this, 0));
        final View editDoneButton = getEditDoneButton();
        editDoneButton.setOnClickListener(new ClickDispatcher2(editDoneButton, 14, this));
        final View addButton = getAddButton();
        // The given ViewClickListener(addButton, 6) is ActionClickListener2, whose kind 6
        // opens the help screen; the add button's job is its kind 5 (the journal tab's add: the
        // journal allowance check, then the wizard), which LimitCheckClickListener does.
        addButton.setOnClickListener(new LimitCheckClickListener(addButton));
        final var sortButton = getSortButton();
        sortButton.setOnClickListener(new SortMenuClickListener(sortButton, this, 1));

        Lifecycle lifecycle = getLifecycle();
        // Uses the fragment's own lifecycle, not the view lifecycle, so the query's lifetime
        // follows the fragment.
        JournalQuery job = new JournalQuery(lifecycle, null);
        job.setListener(new DelegatingHolder(this, 28));
        job.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Database database = GridDiaryApp.getInstance().getDatabase();
        // All three logEvent calls share one try block. If Intercom.client() throws, the Firebase
        // and EventTracker events are skipped, and any Throwable is swallowed so onResume still
        // completes.
        try {
            Intercom.client().logEvent("viewJournals");
            FirebaseAnalytics.getInstance(GridDiaryApp.getInstance()).logEvent("viewJournals", null);
            EventTracker.getInstance().logEvent("viewJournals", null);
        } catch (Throwable e) {}
    }

    @Override
    public final boolean isDismissibleOnBack() {
        return false;
    }

    public final ImageButton getEditButton() {
        return binding.buttonEdit;
    }

    public final Button getEditDoneButton() {
        return binding.buttonEditDone;
    }

    public final ImageButton getAddButton() {
        return binding.buttonAdd;
    }

    public final ImageButton getSortButton() {
        return binding.buttonSort;
    }
}
