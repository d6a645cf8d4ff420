/*
 * Holds the quote editing sheet's views as final fields, set once from views the caller has
 * already found. It inflates and checks nothing, so a null argument stays null. getRoot returns
 * the FrameLayout root unchanged.
 */
package io.sumi.griddiary2.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/** View binding of layout bottom_sheet_quote_edit. */
public final class BottomSheetQuoteEditBinding {
    public final FrameLayout root;
    public final AppCompatEditText authorEdit;
    public final ImageButton buttonClose;
    public final ImageButton buttonSave;
    public final AppCompatEditText contentEdit;
    public final LinearLayout sheetContainer;
    public final TextView topTitle;

    /**
     * The two AppCompatEditText parameters and the two ImageButton parameters share types, so
     * swapping authorEdit with contentEdit, or buttonClose with buttonSave, still compiles.
     */
    public BottomSheetQuoteEditBinding(FrameLayout root, AppCompatEditText authorEdit, ImageButton buttonClose, ImageButton buttonSave,
            AppCompatEditText contentEdit, LinearLayout sheetContainer, TextView topTitle) {
        this.root = root;
        this.authorEdit = authorEdit;
        this.buttonClose = buttonClose;
        this.buttonSave = buttonSave;
        this.contentEdit = contentEdit;
        this.sheetContainer = sheetContainer;
        this.topTitle = topTitle;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
