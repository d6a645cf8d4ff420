/*
 * DialogFragment that returns the AlertDialog placed in dialog when one is set, otherwise builds
 * an empty one from the host activity, and forwards cancellation to cancelListener when it is set.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public class PlainDialogFragment extends DialogFragment {
    public AlertDialog dialog;
    public AlertDialog createdDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public PlainDialogFragment() {
    }

    public PlainDialogFragment(int n) {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (dialog == null) {
            setShowsDialog(false);
            // Built once and reused on later calls; getActivity must be non-null here or the check
            // throws.
            if (createdDialog == null) {
                Activity act = getActivity();
                Intrinsics.checkNotNull(act);
                createdDialog = new AlertDialog.Builder(act).create();
            }
            return createdDialog;
        }
        return dialog;
    }
}
