/*
 * Click handler whose only effect is to dismiss its snapshot sheet.
 */
package io.sumi.griddiary;

import android.view.View;

/** Closes a snapshot sheet. */
public final class SnapshotCloseClickListener implements View.OnClickListener {
    public final View view;
    public final SnapshotActionsSheet sheet;

    public SnapshotCloseClickListener(View view, int kind, SnapshotActionsSheet sheet) {
        this.view = view;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // Dismissing runs no snapshot action, unlike SnapshotActionClickListener.
        sheet.dismissSheet();
    }
}
