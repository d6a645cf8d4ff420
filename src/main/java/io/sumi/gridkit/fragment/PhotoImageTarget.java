/*
 * Glide target that shows the loaded bitmap in the fragment's zoomable image view. The requested
 * size comes from the width and height passed to SimpleTarget. The bitmap is wrapped in an
 * ImageSource.
 */
package io.sumi.gridkit.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.sumi.griddiary2.R;

public final class PhotoImageTarget extends SimpleTarget<Bitmap> {
    public final PhotoFragment fragment;

    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView)this.fragment.findCachedViewById(R.id.imageView);
        // findCachedViewById returns null once the fragment's view is gone, so a load that
        // finishes late is dropped.
        if (imageView != null) {
            imageView.setImage(ImageSource.bitmap(bitmap));
        }
    }

    public PhotoImageTarget(int size, int width, int height, PhotoFragment fragment, View view) {
        super(width, height);
        this.fragment = fragment;
    }
}
