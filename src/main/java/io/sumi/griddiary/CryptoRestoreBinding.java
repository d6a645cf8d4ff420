/*
 * Holds the restore sheet's views as final fields, set once through the constructor.
 */
package io.sumi.griddiary;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

/** View binding of bottom_sheet_crypto_restore.xml. */
public final class CryptoRestoreBinding {
    /**
     * The binding's root view; the other fields hold the sheet's controls.
     */
    public final FrameLayout root;
    public final ImageButton closeButton;
    public final MaterialButton pasteButton;
    public final MaterialButton restoreButton;
    public final ImageButton saveButton;
    public final LinearLayout sheetContainer;
    public final AppCompatTextView titleEdit;

    /**
     * Parameters map by role, e.g. buttonPaste to pasteButton. Close and save are both
     * ImageButtons, and paste and restore are both MaterialButtons, so swapping either pair still
     * compiles.
     */
    public CryptoRestoreBinding(FrameLayout root, ImageButton buttonClose, MaterialButton buttonPaste,
            MaterialButton buttonRestore, ImageButton buttonSave, LinearLayout sheetContainer, AppCompatTextView titleEdit) {
        this.root = root;
        this.closeButton = buttonClose;
        this.pasteButton = buttonPaste;
        this.restoreButton = buttonRestore;
        this.saveButton = buttonSave;
        this.sheetContainer = sheetContainer;
        this.titleEdit = titleEdit;
    }
}
