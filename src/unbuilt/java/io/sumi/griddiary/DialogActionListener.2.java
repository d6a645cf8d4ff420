/*
 * Responds to a dialog button click in one of two ways, chosen by the stored kind. Kind 0 either
 * hands a surface from SurfaceProvider to the target listener or starts image capture from the
 * argument fragment. Every other kind works out which raw category values the edited journal had
 * that the new selection lacks. It then starts an asynchronous filtered query for each removed
 * category, with EntryDeleteListener as the callback, applies the new categories through
 * JournalEditActivity and dismisses the dialog. The four fields are written once by a constructor
 * and only read in onClick.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.couchbase.lite.Database;
import com.couchbase.lite.Query;

import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one dialog's clicks, chosen by kind. Kind 0 picks an image source, 1 removes a dangling
 * attachment from a grid, 2 removes a dangling grid id from an entry, and any other kind updates
 * journal categories. What target, argument and context hold differs per kind.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * All four fields are untyped and are only cast in onClick, so a value of the wrong type for
     * its kind shows up there as a ClassCastException, not at construction.
     */
    public final /* synthetic */ Object argument;
    public final /* synthetic */ Object context;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * The kind is not validated here; any value other than 0 sends onClick down the
     * journal-category path.
     */
    public DialogActionListener(int kind, Object target, Object argument, Object context) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Fields are copied to locals once, and each branch casts only the ones it uses.
        Object contextValue = this.context;
        Object argumentValue = this.argument;
        Object targetValue = this.target;
        switch (this.kind) {
            case 0:
                // Button 0 uses the surface. Any other button starts image capture with request
                // code 1111, so the fragment's result handler must match that code.
                if (which == 0) {
                    // For kind 0, target must be an EventListener3, argument a Fragment and
                    // context a Context.
                    CardSurface surface = SurfaceProvider.getSurface();
                    ((EventListener3) targetValue).onEvent(surface);
                }
                else {
                    ((Fragment) argumentValue).startActivityForResult(Toasts.createImageCaptureIntent((Context) contextValue, false), 1111);
                }
                return;
            default:
                // Reached for kind 3, which the four-argument constructor sets, and for any kind
                // not matched above.
                JournalEditActivity journalEditActivity = (JournalEditActivity) targetValue;
                Journal journal = journalEditActivity.originalJournal;
                if (journal != null) {
                    // Only the original journal's categories are compared, so categories that
                    // appear only in the new selection never reach the deletion loop.
                    Iterable<Integer> categoriesRawValue = journal.getCategoriesRawValue();
                    // categories of the original journal that are not in the new selection
                    ArrayList<Integer> arrayList4 = new ArrayList<>();
                    Iterator<Integer> it = categoriesRawValue.iterator();
                    while (it.hasNext()) {
                        int intValue = it.next().intValue();
                        // Example: original categories [0, 1, 3] and selection [0, 3] leave [1] in
                        // arrayList4. A raw value repeated in the journal is added once per
                        // occurrence.
                        ArrayList arrayList5 = (ArrayList) argumentValue;
                        Integer removedCategory = null;
                        // argument is the newly selected list of raw category values.
                        if (!arrayList5.contains(Integer.valueOf(intValue))) {
                            removedCategory = Integer.valueOf(intValue);
                        }
                        if (removedCategory != null) {
                            arrayList4.add(removedCategory);
                        }
                    }
                    // Each removed category gets its own query, so two removed categories start
                    // two independent queries.
                    for (Integer num : arrayList4) {
                        int intValue2 = num.intValue();
                        // Raw values map 1 to WEEK, 2 to MONTH and 3 to YEAR; any other value maps
                        // to DAY.
                        Entry.Slot.Category category = Entry.Slot.Category.WEEK;
                        // For example, a raw value of 0 or 7 fails every test and ends as DAY.
                        if (!(intValue2 == 1)) {
                            if (intValue2 == 2) {
                                category = Entry.Slot.Category.MONTH;
                            }
                            else if (intValue2 == 3) {
                                category = Entry.Slot.Category.YEAR;
                            }
                            else {
                                category = Entry.Slot.Category.DAY;
                            }
                        }
                        Database database = GridDiaryApp.database;
                        Database database2 = GridDiaryDatabase.getDatabase();
                        CountQuery countQuery = new CountQuery(database2);
                        // The journal id is read from the field again on each pass, rather than
                        // taken from the journal checked above.
                        Journal journal2 = journalEditActivity.originalJournal;
                        if (journal2 != null) {
                            String id = journal2.getId();
                            // Filters by this journal's id and the removed category.
                            ActivityState activityState = new ActivityState(null, category, null, id, null, null, null, null, null, null, null, 2037);
                            Query createFilteredQuery = countQuery.createFilteredQuery(activityState);
                            // The same EntryDeleteListener instance is the callback for every
                            // query started in this loop.
                            EntryDeleteListener entryDeleteListener = EntryDeleteListener.INSTANCE;
                            // The query runs asynchronously, so deletions may finish after the
                            // category changes below are applied and the dialog is dismissed.
                            createFilteredQuery.runAsync(entryDeleteListener);
                        }
                        else {
                            // throwUninitialized throws, so the following throw is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
                            throw null;
                        }
                    }
                    // Reached once all queries have been started, not once they finish.
                    UiUtils.trackTrashView(journalEditActivity);
                    // For this call, the context field must hold the ActionModeCallbackHolder and
                    // argument must hold the new selection list.
                    JournalEditActivity.applyCategoryChanges((ActionModeCallbackHolder) contextValue, (ArrayList) argumentValue, journalEditActivity);
                    // The dialog is dismissed only after the changes are applied; if anything
                    // above throws, it stays open.
                    dialogInterface.dismiss();
                    return;
                }
                // With no original journal, this throws before anything is deleted or changed.
                Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
                throw null;
        }
    }

    /**
     * The first activity parameter is ignored, and kind is always 3.
     */
    public DialogActionListener(JournalEditActivity journalEditActivity, JournalEditActivity journalEditActivity2, ArrayList arrayList, ActionModeCallbackHolder actionModeCallbackHolder) {
        // target, argument and context are assigned in the roles the default branch of onClick
        // casts them to.
        this.kind = 3;
        this.target = journalEditActivity2;
        this.argument = arrayList;
        this.context = actionModeCallbackHolder;
    }
}
