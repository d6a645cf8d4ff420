/*
 * Requests a one-shot camera preview frame in two hops chosen by modeId. Mode 0 checks that the
 * session is open and then posts a mode-1 copy, with the same owner and callback, to the session's
 * camera thread. Any other mode runs on that thread and hands the callback to the camera, but only
 * when a camera exists and is previewing.
 */
package io.sumi.griddiary;

import android.hardware.Camera;
import android.util.Log;

public final class CameraPreviewRunnable implements Runnable {

    public final int modeId;
    public final SessionState owner;
    public final DelegatingHolder callback;

    public CameraPreviewRunnable(final SessionState owner, final DelegatingHolder callback, final int modeId) {
        this.modeId = modeId;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.modeId) {
            default: {
                final SessionState owner = this.owner;
                final CameraState cameraState = owner.cameraState;
                final Camera camera = cameraState.camera;
                if (camera != null && cameraState.isPreviewing) {
                    final OneShotCallback oneShotCallback = cameraState.oneShotCallback;
                    // The field is set before registration so the delivered frame reaches this
                    // callback; the one-shot callback object is shared, so a later request
                    // overwrites the callback set here.
                    oneShotCallback.callback = this.callback;
                    camera.setOneShotPreviewCallback(oneShotCallback);
                }
                return;
            }
            case 0: {
                final SessionState owner = this.owner;
                if (!owner.open) {
                    Log.d("Qw", "Camera is closed, not requesting preview");
                    return;
                }
                final CameraPreviewRunnable runnable = new CameraPreviewRunnable(owner, this.callback, 1);
                owner.cameraThread.post(runnable);
                return;
            }
        }
    }
}
