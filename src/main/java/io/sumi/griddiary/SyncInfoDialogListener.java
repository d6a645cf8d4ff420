/*
 * Confirming the dialog fetches the host's lazily created SyncActions and runs its server-data
 * deletion.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

import io.sumi.gridkit.activity.SyncInfoActivity;

/**
 * The positive button of a sync screen's confirm dialog; action 2 (the only one the screen gives)
 * deletes the data on the sync server through the screen's sync actions.
 */
public final class SyncInfoDialogListener implements DialogInterface.OnClickListener {
    public final SyncInfoActivity host;
    public final SyncInfoActivity activity;
    public final int action;

    public SyncInfoDialogListener(SyncInfoActivity host, SyncInfoActivity activity, int action) {
        this.host = host;
        this.activity = activity;
        this.action = action;
    }

    /**
     * host supplies the SyncActions, and activity receives the resulting toast and the switch
     * change.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((SyncActions) host.syncActions.getValue()).deleteServerData(activity);
    }
}
