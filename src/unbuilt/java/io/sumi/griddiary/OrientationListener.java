/*
 * Listens for device orientation events. When the display rotation differs from the last one the
 * tracker recorded, it stores the new rotation and posts the callback's task to the barcode view
 * after 250 ms.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.BarcodeView;

public final class OrientationListener extends OrientationEventListener {
    public final RotationTracker tracker;

    public OrientationListener(RotationTracker rotationTracker, Context context) {
        super(context, 3);
        this.tracker = rotationTracker;
    }

    @Override
    public final void onOrientationChanged(int i) {
        RotationTracker rotationTracker = this.tracker;
        WindowManager windowManager = (WindowManager) rotationTracker.windowManager;
        RotationCallback callback = (RotationCallback) rotationTracker.callback;
        // Events are ignored while the window manager or the callback is null.
        if (windowManager != null) {
            if (callback != null) {
                int rotation = windowManager.getDefaultDisplay().getRotation();
                // Events that keep the same rotation do nothing, so only an actual rotation change
                // reaches the callback.
                if (rotation != rotationTracker.lastRotation) {
                    rotationTracker.lastRotation = rotation;
                    ((BarcodeView) callback.view).default__2.postDelayed(new io.sentry.CaseTaskRunnable(callback, 15), 250L);
                }
            }
        }
    }
}
