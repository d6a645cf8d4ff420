/*
 * Immutable record of a successful image load: the image, its request, the data source, both cache
 * keys and two flags. equals, hashCode and toString each cover all seven fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ImageOutcome {
    public final ImageWrapper image;
    public final ImageRequest request;
    public final DataSource2 dataSource;
    public final KeyWithExtras memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(ImageWrapper image, ImageRequest request, DataSource2 dataSource,
                         KeyWithExtras memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    // equals, hashCode, toString
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any object that is not a SuccessResult, including null, is unequal.
        if (!(o instanceof SuccessResult)) return false;

        SuccessResult that = (SuccessResult) o;
        // dataSource is compared by reference, while the other objects use null-safe equality, so
        // two results whose keys are both null still compare equal.
        return Intrinsics.areEqual(this.image, that.image) &&
                Intrinsics.areEqual(this.request, that.request) &&
                this.dataSource == that.dataSource &&
                Intrinsics.areEqual(this.memoryCacheKey, that.memoryCacheKey) &&
                Intrinsics.areEqual(this.diskCacheKey, that.diskCacheKey) &&
                this.isSampled == that.isSampled &&
                this.isPlaceholderCached == that.isPlaceholderCached;
    }

    @Override
    public int hashCode() {
        // image, request and dataSource must be non-null here because their hashCode is called
        // directly; only the two cache keys fall back to 0 when null.
        int result = image.hashCode();
        result = 31 * result + request.hashCode();
        result = 31 * result + dataSource.hashCode();
        result = 31 * result + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0);
        result = 31 * result + (diskCacheKey != null ? diskCacheKey.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // hashes the same as its boxed form.
        result = 31 * result + (isSampled ? 1231 : 1237);
        result = 31 * result + (isPlaceholderCached ? 1231 : 1237);
        return result;
    }

    @Override
    public ImageRequest getDataSource() {
        return request;
    }

    @Override
    public String toString() {
        return "SuccessResult(" +
                "image=" + image + ", " +
                "request=" + request + ", " +
                "dataSource=" + dataSource + ", " +
                "memoryCacheKey=" + memoryCacheKey + ", " +
                "diskCacheKey=" + diskCacheKey + ", " +
                "isSampled=" + isSampled + ", " +
                "isPlaceholderCached=" + isPlaceholderCached +
                ")";
    }
}
