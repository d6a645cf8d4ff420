/*
 * Applies a wrapped bitmap Decorator to a drawable resource. It converts the drawable to a bitmap
 * resource using Glide's bitmap pool, decorates that bitmap, and wraps the result with the
 * context's Resources. When conversion yields null, it returns the input unchanged if isRequired
 * is false and throws otherwise. Equality, hash code and digest are delegated to the wrapped
 * decorator alone, so two instances that differ only in isRequired compare equal and share a
 * digest.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements Decorator {
    public final Decorator wrapped;
    public final boolean isRequired;

    public DrawableTransformation(Decorator wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation s = (DrawableTransformation)o;
            return this.wrapped.equals(s.wrapped);
        } else {
            return false;
        }
    }

    @Override
    public final Event decorate(Context context, Event resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool =  com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable)resource.get();
        BitmapResourceWrapper bitmapResource = DrawableBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        Event resourceBitmap;
        if (bitmapResource == null) {
            if (!this.isRequired) {
                return resource;
            }
            String message = "Unable to convert ";
            throw new IllegalArgumentException(message + drawable + " to a Bitmap");
        } else {
            Event transformed = this.wrapped.decorate(context, bitmapResource, outWidth, outHeight);
            // If the wrapped decorator handed back its input unchanged, that temporary bitmap
            // resource is recycled and the original drawable resource is returned, so no new
            // wrapper is created.
            if (transformed.equals(bitmapResource)) {
                transformed.recycle();
                resourceBitmap = resource;
            } else {
                Resources resources = context.getResources();
                resourceBitmap = new BitmapResourceWrapper(resources, transformed);
            }

            return resourceBitmap;
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }
}
