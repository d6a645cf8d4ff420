/*
 * Sets the owning FrameState's frameAvailable flag to true each time the SurfaceTexture reports a
 * new frame; this listener never clears it.
 */
package io.sumi.griddiary;

import android.graphics.SurfaceTexture;

public final class FrameFlagListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameState owner;

    public FrameFlagListener(FrameState owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
