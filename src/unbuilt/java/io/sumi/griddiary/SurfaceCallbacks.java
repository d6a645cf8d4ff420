/*
 * Passes both SurfaceHolder callbacks and TextureView listener callbacks to one VideoRenderer,
 * keeping its surface and size current. On the SurfaceHolder side, surface changes are passed on
 * only while the renderer's surfaceReady flag is set, but size updates always go through. On the
 * TextureView side, a Surface is made from each new texture and also stored on the renderer.
 */
package io.sumi.griddiary;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoRenderer owner;

    public SurfaceCallbacks(VideoRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (owner.surfaceReady) owner.updateSurface(surfaceHolder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (owner.surfaceReady) owner.updateSurface(null);
        // The size is reset to 0 by 0 even when surfaceReady is false, so no stale size remains.
        owner.updateSize(0, 0);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        owner.updateSize(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        owner.updateSurface(surface);
        // The renderer keeps a reference to the Surface made here, set after updateSurface has
        // received it.
        owner.surface = surface;
        owner.updateSize(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        owner.updateSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        owner.updateSurface(null);
        owner.updateSize(0, 0);
        // Returning true tells TextureView it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
