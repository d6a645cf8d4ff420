/*
 * Holds the snapshot action sheet's views, set once by the constructor under field names that
 * differ from its parameter names.
 */
package io.sumi.griddiary2.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** View binding of bottom_sheet_snapshot_actions.xml. */
public final class BottomSheetSnapshotActionsBinding {
    public final FrameLayout root;
    public final Button thirdButton;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView textView;

    /**
     * buttonExport is stored as firstButton, buttonRestore as secondButton, buttonClose as
     * thirdButton and snapshotTitle as textView.
     */
    public BottomSheetSnapshotActionsBinding(FrameLayout root, Button buttonClose, Button buttonExport, Button buttonRestore, TextView snapshotTitle) {
        this.root = root;
        this.thirdButton = buttonClose;
        this.firstButton = buttonExport;
        this.secondButton = buttonRestore;
        this.textView = snapshotTitle;
    }
}
