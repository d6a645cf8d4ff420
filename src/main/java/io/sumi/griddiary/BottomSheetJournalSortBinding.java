/*
 * Gathers the journal sort sheet's views into final fields for direct access; the constructor
 * stores each argument unchecked.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.gridkit.view.EmptyRecyclerView;

/** View binding of bottom_sheet_journal_sort.xml. */
public final class BottomSheetJournalSortBinding {
    public final FrameLayout root;
    public final ImageButton buttonAdd;
    public final TextView buttonDone;
    public final ImageButton buttonEdit;
    public final Button buttonEditDone;
    public final ImageButton buttonSort;
    public final EmptyRecyclerView list;
    public final ConstraintLayout sheetContainer;

    /**
     * Matched by position: buttonAdd, buttonEdit and buttonSort are all ImageButtons, so a swapped
     * argument compiles yet binds the wrong button; buttonDone is a TextView while buttonEditDone
     * is a Button.
     */
    public BottomSheetJournalSortBinding(FrameLayout root, ImageButton buttonAdd, TextView buttonDone, ImageButton buttonEdit,
            Button buttonEditDone, ImageButton buttonSort, EmptyRecyclerView list, ConstraintLayout sheetContainer) {
        this.root = root;
        this.buttonAdd = buttonAdd;
        this.buttonDone = buttonDone;
        this.buttonEdit = buttonEdit;
        this.buttonEditDone = buttonEditDone;
        this.buttonSort = buttonSort;
        this.list = list;
        this.sheetContainer = sheetContainer;
    }
}
