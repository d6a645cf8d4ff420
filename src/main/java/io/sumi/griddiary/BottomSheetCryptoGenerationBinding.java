/*
 * Gathers the crypto generation sheet's views into final fields so callers reach each one
 * directly; nothing here inflates, finds or checks views, so a null argument is stored as given
 * and fails only where it is used.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of bottom_sheet_crypto_generation.xml. */
public final class BottomSheetCryptoGenerationBinding {
    public final FrameLayout root;
    public final Button buttonConfirm;
    public final MaterialButton buttonGen;
    public final MaterialButton buttonImage;
    public final MaterialButton buttonPDF;
    public final MaterialButton buttonRestore;
    public final ConstraintLayout createMode;
    public final ConstraintLayout previewMode;
    public final ImageView qrcode;
    public final ConstraintLayout sheetContainer;
    public final TextView subTitle;
    public final TextView title;

    /**
     * Arguments are matched by position: buttonGen, buttonImage, buttonPDF and buttonRestore share
     * one type, as do the three ConstraintLayouts and the two TextViews, so swapping two of them
     * still compiles but wires the wrong view.
     */
    public BottomSheetCryptoGenerationBinding(FrameLayout root, Button buttonConfirm, MaterialButton buttonGen,
            MaterialButton buttonImage, MaterialButton buttonPDF, MaterialButton buttonRestore,
            ConstraintLayout createMode, ConstraintLayout previewMode, ImageView qrcode,
            ConstraintLayout sheetContainer, TextView subTitle, TextView title) {
        this.root = root;
        this.buttonConfirm = buttonConfirm;
        this.buttonGen = buttonGen;
        this.buttonImage = buttonImage;
        this.buttonPDF = buttonPDF;
        this.buttonRestore = buttonRestore;
        this.createMode = createMode;
        this.previewMode = previewMode;
        this.qrcode = qrcode;
        this.sheetContainer = sheetContainer;
        this.subTitle = subTitle;
        this.title = title;
    }
}
