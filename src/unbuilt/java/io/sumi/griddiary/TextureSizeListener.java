/*
 * Feeds a TextureView's surface size to its TextureViewController. Both becoming available and
 * resizing store a new SurfaceSize in the controller and ask it to update its layout.
 */
package io.sumi.griddiary;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureSizeListener implements TextureView.SurfaceTextureListener {
    public final TextureViewController owner;

    public TextureSizeListener(TextureViewController textureViewController) {
        this.owner = textureViewController;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Availability is handled as a first size change, so the initial size is reported.
        onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the SurfaceTexture itself, leaving that
        // release to whoever holds it.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        SurfaceSize surfaceSize = new SurfaceSize(width, height);
        TextureViewController textureViewController = this.owner;
        // The size is stored before updateLayout so the layout uses the new dimensions.
        textureViewController.surfaceSize = surfaceSize;
        textureViewController.updateLayout();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
