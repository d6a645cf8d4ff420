/*
 * Holds a fixed set of image request settings: three dispatcher contexts (interceptor, fetcher,
 * decoder), three image factories (placeholder, error, fallback), a size resolver, a scale and a
 * precision. All fields are final and set once by the constructor. Value comparison and hashing
 * derive from these fields, and toString renders them in a "Defined(...)" form.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for image request defaults; absent settings print as null in toString.
 */
public final class ImageRequestSettings {
    public final DefaultDispatcher decoderContext;
    public final DefaultDispatcher fetcherContext;
    public final DefaultDispatcher interceptorContext;
    public final ImageFactory errorFactory;
    public final ImageFactory fallbackFactory;
    public final ImageFactory placeholderFactory;
    public final Precision precision;
    public final Scale scale;
    public final SizeResolver sizeResolver;

    /**
     * Argument order matters: the three dispatchers map to interceptor, fetcher, then decoder
     * context, and the three factories map to placeholder, error, then fallback. Swapping
     * same-typed arguments compiles but silently misassigns them.
     */
    public ImageRequestSettings(DefaultDispatcher defaultDispatcher, DefaultDispatcher defaultDispatcher2, DefaultDispatcher defaultDispatcher3, ImageFactory imageFactory, ImageFactory imageFactory2, ImageFactory imageFactory3, SizeResolver sizeResolver, Scale scale, Precision precision) {
        this.interceptorContext = defaultDispatcher;
        this.fetcherContext = defaultDispatcher2;
        this.decoderContext = defaultDispatcher3;
        this.placeholderFactory = imageFactory;
        this.errorFactory = imageFactory2;
        this.fallbackFactory = imageFactory3;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument also fails the instanceof test, so equals(null) returns false.
        if (!(obj instanceof ImageRequestSettings)) {
            return false;
        }
        ImageRequestSettings imageRequestSettings = (ImageRequestSettings) obj;
        imageRequestSettings.getClass();
        // The leading comparison of two nulls is always true, so equality rests on the nine
        // fields; scale and precision compare by identity.
        return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(this.interceptorContext, imageRequestSettings.interceptorContext) && Intrinsics.areEqual(this.fetcherContext, imageRequestSettings.fetcherContext) && Intrinsics.areEqual(this.decoderContext, imageRequestSettings.decoderContext) && Intrinsics.areEqual(this.placeholderFactory, imageRequestSettings.placeholderFactory) && Intrinsics.areEqual(this.errorFactory, imageRequestSettings.errorFactory) && Intrinsics.areEqual(this.fallbackFactory, imageRequestSettings.fallbackFactory) && Intrinsics.areEqual(this.sizeResolver, imageRequestSettings.sizeResolver) && this.scale == imageRequestSettings.scale && this.precision == imageRequestSettings.precision;
    }

    /**
     * Hash covers only the factories, size resolver, scale and precision, leaving out the three
     * dispatchers that equals compares; equal objects still hash alike. Null fields add 0.
     */
    public final int hashCode() {
        ImageFactory imageFactory = this.placeholderFactory;
        // Each partial sum is multiplied by 31 before the next field is added, so field order
        // shapes the result. With every field null the hash is 0. If only the placeholder hashes
        // to 1 and the rest are null, the result is 1 * 31^5 = 28629151. Larger values wrap around
        // under int overflow.
        int hashCode = (imageFactory == null ? 0 : imageFactory.hashCode()) * 31;
        ImageFactory imageFactory2 = this.errorFactory;
        int hashCode2 = (hashCode + (imageFactory2 == null ? 0 : imageFactory2.hashCode())) * 31;
        ImageFactory imageFactory3 = this.fallbackFactory;
        int hashCode3 = (hashCode2 + (imageFactory3 == null ? 0 : imageFactory3.hashCode())) * 31;
        SizeResolver sizeResolver = this.sizeResolver;
        int hashCode4 = (hashCode3 + (sizeResolver == null ? 0 : sizeResolver.hashCode())) * 31;
        Scale scale = this.scale;
        int hashCode5 = (hashCode4 + (scale == null ? 0 : scale.hashCode())) * 31;
        Precision precision = this.precision;
        return hashCode5 + (precision != null ? precision.hashCode() : 0);
    }

    public final String toString() {
        // The file system and the three cache policies are written as literal null and are not
        // read from any field, so they appear in the output but take no part in equals or
        // hashCode.
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ")";
    }
}
