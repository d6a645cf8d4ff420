/*
 * Holds the data repair screen's views as final fields, each set once by the constructor from
 * views the caller has already inflated and found. Nothing is looked up or checked here, so every
 * field is exactly what was passed, null included.
 */
package io.sumi.griddiary2.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import io.sumi.griddiary.ToolbarBinding;

/** The views of the data repair screen (activity_data_repair.xml). */
public final class ActivityDataRepairBinding {
    public final ConstraintLayout root;
    /**
     * alertContent and alertEncrypted are separate TextViews beside alertIcon; this binding sets
     * no text or image on any of them.
     */
    public final TextView alertContent;
    public final TextView alertEncrypted;
    public final ImageView alertIcon;
    public final MaterialButton buttonFixSync;
    /**
     * The four buttonInvalid fields and buttonRebuildData are ConstraintLayout rows, not Button
     * views. A click listener set on one of them covers the whole row layout.
     */
    public final ConstraintLayout buttonInvalidAttachments;
    public final ConstraintLayout buttonInvalidEntries;
    public final ConstraintLayout buttonInvalidGridsDiary;
    public final ConstraintLayout buttonInvalidGridsTemplate;
    public final ConstraintLayout buttonRebuildData;
    public final Button buttonRecoverAllEntries;
    public final Button buttonRepairAttachments;
    public final Button buttonRepairDiaryGrids;
    public final Button buttonRepairGridsWithoutEntry;
    public final Button buttonRepairTemplateGrids;
    public final Button buttonReportError;
    public final Button buttonTroubleshooting;
    /**
     * TextView.setText(int) reads an int as a string resource id, so a count must be turned into a
     * String before it is shown in these labels.
     */
    public final TextView invalidAttachmentsCount;
    public final TextView invalidEntriesCount;
    public final TextView invalidGridsCountDiary;
    public final TextView invalidGridsCountTemplate;
    public final TextView invalidGridsCountWithoutEntry;
    /**
     * loadingArea is a SpinKitView spinner and mainArea is the scrolling content; this binding
     * sets no visibility on either.
     */
    public final SpinKitView loadingArea;
    public final ScrollView mainArea;
    /**
     * toolbar is a nested ToolbarBinding, not a View, so its views are reached through its own
     * fields.
     */
    public final ToolbarBinding toolbar;
    public final FrameLayout topArea;

    /**
     * Many neighbouring parameters share a type: five ConstraintLayouts, then seven Buttons, then
     * five TextViews. Two swapped arguments still compile but bind the wrong views.
     */
    public ActivityDataRepairBinding(ConstraintLayout root, TextView alertContent, TextView alertEncrypted,
            ImageView alertIcon, MaterialButton buttonFixSync, ConstraintLayout buttonInvalidAttachments,
            ConstraintLayout buttonInvalidEntries, ConstraintLayout buttonInvalidGridsDiary,
            ConstraintLayout buttonInvalidGridsTemplate, ConstraintLayout buttonRebuildData,
            Button buttonRecoverAllEntries, Button buttonRepairAttachments, Button buttonRepairDiaryGrids,
            Button buttonRepairGridsWithoutEntry, Button buttonRepairTemplateGrids, Button buttonReportError,
            Button buttonTroubleshooting, TextView invalidAttachmentsCount, TextView invalidEntriesCount,
            TextView invalidGridsCountDiary, TextView invalidGridsCountTemplate,
            TextView invalidGridsCountWithoutEntry, SpinKitView loadingArea, ScrollView mainArea,
            ToolbarBinding toolbar, FrameLayout topArea) {
        this.root = root;
        this.alertContent = alertContent;
        this.alertEncrypted = alertEncrypted;
        this.alertIcon = alertIcon;
        this.buttonFixSync = buttonFixSync;
        this.buttonInvalidAttachments = buttonInvalidAttachments;
        this.buttonInvalidEntries = buttonInvalidEntries;
        this.buttonInvalidGridsDiary = buttonInvalidGridsDiary;
        this.buttonInvalidGridsTemplate = buttonInvalidGridsTemplate;
        this.buttonRebuildData = buttonRebuildData;
        this.buttonRecoverAllEntries = buttonRecoverAllEntries;
        this.buttonRepairAttachments = buttonRepairAttachments;
        this.buttonRepairDiaryGrids = buttonRepairDiaryGrids;
        this.buttonRepairGridsWithoutEntry = buttonRepairGridsWithoutEntry;
        this.buttonRepairTemplateGrids = buttonRepairTemplateGrids;
        this.buttonReportError = buttonReportError;
        this.buttonTroubleshooting = buttonTroubleshooting;
        this.invalidAttachmentsCount = invalidAttachmentsCount;
        this.invalidEntriesCount = invalidEntriesCount;
        this.invalidGridsCountDiary = invalidGridsCountDiary;
        this.invalidGridsCountTemplate = invalidGridsCountTemplate;
        this.invalidGridsCountWithoutEntry = invalidGridsCountWithoutEntry;
        this.loadingArea = loadingArea;
        this.mainArea = mainArea;
        this.toolbar = toolbar;
        this.topArea = topArea;
    }
}
