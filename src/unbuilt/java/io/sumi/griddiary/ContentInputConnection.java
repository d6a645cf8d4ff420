/*
 * Wraps an InputConnection so that content committed by an input method goes to a listener first.
 * It reaches the wrapped connection only when the listener does not handle it.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final Callback8 listener;

    public ContentInputConnection(InputConnection inputConnection, Callback8 callback8) {
        super(inputConnection, false);
        this.listener = callback8;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ActionHandler actionHandler = null;
        // The listener gets null when the info is null or the device is below API 25, so it must
        // handle a missing wrapper.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            actionHandler = new ActionHandler(new InputContentInfoWrapper(inputContentInfo), 0);
        }
        // Short-circuits: when the listener returns true, the wrapped connection is never called.
        return this.listener.onCommitContent(actionHandler, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
