/*
 * A long-press handler bound to one repair screen; passing true to confirmRepair is what lets the
 * confirmation appear despite pending items.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.activity.data.DataRepairActivity;

/**
 * The long press on the repair screen's fix-sync button: asks to confirm the repair of the sync
 * even while items are listed to fix first, and consumes the press.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final DataRepairActivity activity;

    public LongClickListener(DataRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.activity.confirmRepair(true);
        // Returning true marks the press as handled, so the view does not also fire its click.
        return true;
    }
}
