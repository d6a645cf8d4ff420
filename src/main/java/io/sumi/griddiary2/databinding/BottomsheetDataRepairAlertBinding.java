/*
 * Holds the repair alert sheet's root, checkbox, message list and two buttons as final fields, set
 * once from views already found. Nothing is inflated or checked, so null arguments stay null.
 */
package io.sumi.griddiary2.databinding;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the repair alert sheet (bottomsheet_data_repair_alert.xml). */
public final class BottomsheetDataRepairAlertBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final RecyclerView messageList;
    public final Button cancelButton;
    public final Button confirmButton;

    /**
     * cancelButton comes before confirmButton, and both are Buttons, so swapping them still
     * compiles.
     */
    public BottomsheetDataRepairAlertBinding(ConstraintLayout root, CheckBox checkBox, RecyclerView messageList,
            Button cancelButton, Button confirmButton) {
        this.root = root;
        this.checkBox = checkBox;
        this.messageList = messageList;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
