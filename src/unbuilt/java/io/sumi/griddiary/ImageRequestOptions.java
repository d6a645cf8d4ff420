/*
 * Holds the settings of an image request in final fields: four Dispatcher3 values, a
 * transformation, a size precision, a bitmap config, two format flags, three optional drawables
 * and three cache policies. equals and hashCode cover all fifteen fields in declaration order. Two
 * instances built from matching values therefore compare and hash alike and can serve as map keys.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestOptions {
    public final Dispatcher3 requestScope;
    public final Dispatcher3 bitmapPool;
    public final Dispatcher3 fetchDispatcher;
    public final Dispatcher3 decodeDispatcher;
    public final RequestTransformation transformation;
    public final SizePrecision size;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final Drawable placeholder;
    public final Drawable errorDrawable;
    public final Drawable fallbackDrawable;
    public final CacheMode memoryCachePolicy;
    public final CacheMode diskCachePolicy;
    public final CacheMode networkCachePolicy;
    public ImageRequestOptions(Dispatcher3 requestScope, Dispatcher3 bitmapPool, Dispatcher3 fetchDispatcher,
                               Dispatcher3 decodeDispatcher, RequestTransformation transformation, SizePrecision size,
                               Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565,
                               Drawable placeholder, Drawable errorDrawable, Drawable fallbackDrawable,
                               CacheMode memoryCachePolicy, CacheMode diskCachePolicy,
                               CacheMode networkCachePolicy) {
        this.requestScope = requestScope;
        this.bitmapPool = bitmapPool;
        this.fetchDispatcher = fetchDispatcher;
        this.decodeDispatcher = decodeDispatcher;
        this.transformation = transformation;
        this.size = size;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.placeholder = placeholder;
        this.errorDrawable = errorDrawable;
        this.fallbackDrawable = fallbackDrawable;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageRequestOptions)) return false;
        ImageRequestOptions other = (ImageRequestOptions) obj;
        Dispatcher3 otherCoroutinescope = other.requestScope;
        // Object fields go through Checks.isEqual, while size, bitmapConfig and the cache policies
        // use ==, so those must be the very same instances, as enum constants such as
        // Bitmap.Config are.
        return Checks.isEqual(requestScope, otherCoroutinescope) &&
                Checks.isEqual(bitmapPool, other.bitmapPool) &&
                Checks.isEqual(fetchDispatcher, other.fetchDispatcher) &&
                Checks.isEqual(decodeDispatcher, other.decodeDispatcher) &&
                Checks.isEqual(transformation, other.transformation) &&
                size == other.size &&
                bitmapConfig == other.bitmapConfig &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                Checks.isEqual(placeholder, other.placeholder) &&
                Checks.isEqual(errorDrawable, other.errorDrawable) &&
                Checks.isEqual(fallbackDrawable, other.fallbackDrawable) &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, in the same
        // order equals checks the fields.
        int result = requestScope.hashCode() * 31;
        result = (bitmapPool.hashCode() + result) * 31;
        result = (fetchDispatcher.hashCode() + result) * 31;
        result = (decodeDispatcher.hashCode() + result) * 31;
        result = (transformation.hashCode() + result) * 31;
        result = (size.hashCode() + result) * 31;
        // The flags add 1231 for true and 1237 for false, each followed by another multiply by 31.
        result = (((bitmapConfig.hashCode() + result) * 31 + (allowHardware ? 1231 : 1237)) * 31
                + (allowRgb565 ? 1231 : 1237)) * 31;
        // Null drawables add 0; every other object field is dereferenced in this method and must
        // be non-null.
        result = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
        result = (result + (errorDrawable != null ? errorDrawable.hashCode() : 0)) * 31;
        result = (result + (fallbackDrawable != null ? fallbackDrawable.hashCode() : 0)) * 31;
        result = (memoryCachePolicy.hashCode() + result) * 31;
        result = (diskCachePolicy.hashCode() + result) * 31;
        // The last field is added without a trailing multiply. With every hash 0 and both flags
        // false, the result is 1237·31^7 + 1237·31^6, wrapped in int arithmetic.
        return networkCachePolicy.hashCode() + result;
    }
}
