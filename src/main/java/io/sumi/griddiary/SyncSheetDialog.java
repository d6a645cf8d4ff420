/*
 * A dialog fragment whose AlertDialog offers to migrate or cancel. The positive button runs
 * migrate on the host screen's SyncActions, which recreates the screen on success.
 */
package io.sumi.griddiary;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.SyncInfoActivity;

/**
 * The sync screen's migration sheet: it asks to move the diary to the new sync server, and "Migrate
 * now" does it through the screen's sync actions.
 */
public final class SyncSheetDialog extends AppCompatDialogFragment {

    /**
     * Only forwards to DialogFragment.show with the given manager and tag.
     */
    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // is a SyncInfoActivity.
        SyncInfoActivity activity = (SyncInfoActivity) requireActivity();
        return new AlertDialog.Builder(activity).setTitle(R.string.alert_migrate_couchdb_title)
                .setMessage(R.string.alert_migrate_couchdb_desc)
                .setPositiveButton(R.string.alert_migrate_couchdb_migrate_now,
                        (dialog, which) -> ((SyncActions) activity.syncActions.getValue()).migrate(activity))
                .setNegativeButton(android.R.string.cancel, DialogClickListeners.cancel).create();
    }
}
