/*
 * Fixes title and message at construction, then show builds and displays a new AlertDialog on each
 * call, returning it so callers can dismiss it.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary2.R;

/**
 * Asks the user to confirm an action: OK runs the callback, cancel does nothing. Bits 2 and 4 of
 * defaults give the title and the message their default texts.
 */
public final class ConfirmDialog {
    public final Context context;
    public final String title;
    public final String message;

    public interface Callback {
        void onConfirm();
    }

    public ConfirmDialog(Context context, String title, String message, int defaults) {
        this.context = context;
        // Example: defaults 6 takes both default texts, 2 only the title, and 0 keeps both
        // arguments.
        this.title = (defaults & 2) != 0 ? context.getString(R.string.title_alert_confirm) : title;
        this.message = (defaults & 4) != 0 ? context.getString(R.string.message_alert_confirm) : message;
    }

    /**
     * callback runs only on OK; cancel, back or tapping outside calls nothing.
     */
    public final AlertDialog show(Callback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
