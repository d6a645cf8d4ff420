/*
 * Handles taps on DataRepairActivity buttons, with the kind fixed at construction picking what
 * opens: kind 0 a CryptoRestoreBottomSheet, kind 1 a DataRepairAlertSheet, and any other value a
 * confirmation dialog. Each branch first shows its sheet or dialog through the activity's support
 * fragment manager and then passes the stored button to ViewUtils.afterClick.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonListener
implements View.OnClickListener {
    /**
     * Only 0 and 1 select a bottom sheet; every other number, negatives included, reaches the
     * confirmation dialog.
     */
    public final int kind;
    public final Button button;
    public final DataRepairActivity activity;

    public ButtonListener(Button button, DataRepairActivity dataRepairActivity, int n) {
        this.kind = n;
        this.button = button;
        this.activity = dataRepairActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNull(view);
                CryptoRestoreBottomSheet cryptoRestoreFragment = new CryptoRestoreBottomSheet();
                // The restore sheet gets an empty arguments bundle rather than none; the repair
                // sheet is shown without one.
                cryptoRestoreFragment.setArguments(new Bundle());
                cryptoRestoreFragment.show(this.activity.getSupportFragmentManager(), cryptoRestoreFragment.getTag());
                ViewUtils.afterClick(this.button);
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(view);
                DataRepairAlertSheet repairDialogFragment = new DataRepairAlertSheet();
                repairDialogFragment.show(this.activity.getSupportFragmentManager(), repairDialogFragment.getTag());
                ViewUtils.afterClick(this.button);
                break;
            }
            default: {
                Intrinsics.checkNotNull(view);
                Context context = view.getContext();
                // Confirming runs a DataRepairClickListener built with the activity and 2, and the
                // negative button uses the shared DismissListener.BUTTON_2. The dialog is built
                // from the tapped view's context, not from the activity field.
                new AlertDialog.Builder(context).setTitle(R.string.title_alert_confirm).setMessage(R.string.data_recover_all).setPositiveButton(R.string.data_recover_all, new DataRepairClickListener(this.activity, 2)).setNegativeButton(17039360, DismissListener.BUTTON_2).show();
                ViewUtils.afterClick(this.button);
            }
        }
    }
}
