/*
 * Finishes the activity held by the owner whenever the dialog is cancelled, so cancelling closes
 * the screen too.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

public final class CancelFinishListener implements DialogInterface.OnCancelListener {
    public final ActivityDialogs owner;

    public CancelFinishListener(ActivityDialogs owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        owner.activity.finish();
    }
}
