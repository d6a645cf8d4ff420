/*
 * Click handler for each button, built with the snapshot position and the action kind.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.activity.data.DataSnapshotsActivity;

/** A snapshot sheet's buttons: kind 0 exports the snapshot at pos, 1 restores it; the sheet closes. */
public final class SnapshotActionClickListener implements View.OnClickListener {
    public final View view;
    public final SnapshotActionsSheet sheet;
    public final int pos;
    public final int kind;

    public SnapshotActionClickListener(View view, SnapshotActionsSheet sheet, int pos, int kind) {
        this.view = view;
        this.sheet = sheet;
        this.pos = pos;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The sheet's listener is cast to DataSnapshotsActivity. When it is null no action runs,
        // but the sheet is still dismissed.
        DataSnapshotsActivity activity = (DataSnapshotsActivity) sheet.listener;
        if (activity != null) {
            // Any kind other than 0, not only 1, takes the restore path.
            if (kind == 0) {
                activity.exportSnapshot(pos);
            } else {
                activity.restoreSnapshot(pos);
            }
        }
        sheet.dismissSheet();
    }
}
