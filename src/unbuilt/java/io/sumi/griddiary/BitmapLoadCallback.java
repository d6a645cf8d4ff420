package io.sumi.griddiary;

import android.graphics.Bitmap;

import com.davemorrissey.labs.subscaleview.ImageSource;

/**
 * Load callback that sets the loaded bitmap on the subsampling view.
 */
public final class BitmapLoadCallback extends BaseLoadCallback {

    /**
     * The view that hosts image.
     */
    public final TileImageHost view;

    /**
     * Constructor for the load callback.
     * @param view is the view that hosts image.
     */
    public BitmapLoadCallback(TileImageHost view) {
        // Caps the decoded bitmap at 2048 by 2048 pixels, both passed to the base callback.
        super(2048, 2048);
        this.view = view;
    }

    /** {@inheritDoc} */
    @Override
    public final void onLoadComplete(Object resource) {
        // The resource must be a Bitmap; any other type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        view.getSubsamplingView().setImage(ImageSource.bitmap(bitmap));
    }
}
