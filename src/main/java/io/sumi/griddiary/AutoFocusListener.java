/*
 * Forwards each camera autofocus callback to the owner's handler as a posted task, ignoring the
 * success flag and the camera argument.
 */
package io.sumi.griddiary;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final AutoFocusOwner owner;

    public AutoFocusListener(AutoFocusOwner autoFocusOwner) {
        this.owner = autoFocusOwner;
    }

    @Override
    public final void onAutoFocus(boolean z, Camera camera) {
        this.owner.handler.post(new io.sentry.CaseTaskRunnable(this, 13));
    }
}
