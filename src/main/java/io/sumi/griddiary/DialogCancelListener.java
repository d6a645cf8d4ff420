/*
 * Forwards a dialog's cancel event to the owning DialogFragment's onCancel, passing the fragment's
 * current dialog rather than the interface that raised the event.
 */
package io.sumi.griddiary;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.fragment;
        Dialog dialog = dialogFragment.getDialog();
        // getDialog can return null, and in that case the event is not forwarded.
        if (dialog != null) {
            dialogFragment.onCancel(dialog);
        }
    }
}
