/*
 * Dialog base class that reacts to its own dismissal. When dismissed, it posts a DismissEvent
 * carrying the pending dismissListener to the default event bus. It then clears the listener, so
 * each listener is announced at most once.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public abstract class DismissAwareDialog extends DialogHolder {
    public AbstractBase5 dismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        if (dismissListener != null) {
            AppEventBus.getDefault().post(new DismissEvent(dismissListener));
            dismissListener = null;
        }
    }
}
