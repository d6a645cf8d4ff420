/*
 * Handles a dialog button press on the journal covers screen. It starts the intent from
 * Toasts.createIntent(enabled) for a result, with request code 1000, and then dismisses the
 * dialog.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

import io.sumi.griddiary.activity.JournalCoversActivity;

public final class JournalCoverDialogListener implements DialogInterface.OnClickListener {
    public final JournalCoversActivity activity;
    public final boolean enabled;

    public JournalCoverDialogListener(JournalCoversActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SpanUtils.startForResult(activity, Toasts.createIntent(enabled), 1000);
        dialog.dismiss();
    }
}
