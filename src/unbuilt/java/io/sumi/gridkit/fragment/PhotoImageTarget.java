package io.sumi.gridkit.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.sumi.griddiary.Intrinsics;
import io.sumi.griddiary.SimpleTarget;
import io.sumi.griddiary.Transition;
import io.sumi.griddiary.ViewIds;

/**
 * Glide target that places the loaded bitmap into the fragment's subsampling image view.
 */
public final class PhotoImageTarget extends SimpleTarget<Bitmap> {
    public final PhotoFragment fragment;

    /**
     * If the fragment's view is gone when the load completes, findCachedViewById returns null and
     * the cast view is null.
     */
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap)resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ((SubsamplingScaleImageView)this.fragment.findCachedViewById(ViewIds.imageView)).setImage(ImageSource.bitmap(bitmap));
    }

    /**
     * size and view are accepted but not stored; only width and height reach the target.
     */
    public PhotoImageTarget(int size, int width, int height, PhotoFragment fragment, View view) {
        super(width, height);
        this.fragment = fragment;
    }
}
