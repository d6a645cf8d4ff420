/*
 * Immutable result of loading a drawable. It carries the drawable together with its cache key,
 * load source, optional error, tag and two flags. equals and hashCode use all seven fields, so two
 * results are equal only when every field matches.
 */
package io.sumi.griddiary;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult extends ResultBase {
    public final CacheKey cacheKey;
    public final boolean isFirstResource;
    public final LoadSource dataSource;
    public final String tag;
    public final Drawable drawable;
    public final ErrorInfo error;
    public final boolean fromMemory;

    public DrawableResult(Drawable drawable,
                          CacheKey cacheKey,
                          LoadSource loadSource,
                          ErrorInfo errorInfo,
                          String tag,
                          boolean fromMemory,
                          boolean isFirstResource) {
        this.drawable = drawable;
        this.cacheKey = cacheKey;
        this.dataSource = loadSource;
        this.error = errorInfo;
        this.tag = tag;
        this.fromMemory = fromMemory;
        this.isFirstResource = isFirstResource;
    }

    @Override
    public CacheKey getCacheKey() {
        return cacheKey;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DrawableResult) {
            DrawableResult temp = (DrawableResult) other;
            // areEqual treats two nulls as equal, while dataSource is compared by reference.
            return Intrinsics.areEqual(this.drawable, temp.drawable)
                    && Intrinsics.areEqual(this.cacheKey, temp.cacheKey)
                    && this.dataSource == temp.dataSource
                    && Intrinsics.areEqual(this.error, temp.error)
                    && Intrinsics.areEqual(this.tag, temp.tag)
                    && this.fromMemory == temp.fromMemory
                    && this.isFirstResource == temp.isFirstResource;
        }
        return false;
    }

    public int hashCode() {
        // drawable, cacheKey and dataSource are hashed without a null check, so they must be
        // non-null here; error and tag add 0 when null.
        var resolvedHashCode = this.drawable.hashCode();
        resolvedHashCode = resolvedHashCode * 31 + this.cacheKey.hashCode();
        resolvedHashCode = resolvedHashCode * 31 + this.dataSource.hashCode();
        resolvedHashCode = resolvedHashCode * 31;
        var hashCode2 = this.error;
        resolvedHashCode = resolvedHashCode + (hashCode2 != null ? hashCode2.hashCode() : 0);
        resolvedHashCode = resolvedHashCode * 31;
        var hashCode3 = this.tag;
        resolvedHashCode = resolvedHashCode + (hashCode3 != null ? hashCode3.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // adds the same amount as hashing a Boolean.
        return (resolvedHashCode * 31 + (this.fromMemory ? 1231 : 1237)) * 31 + (this.isFirstResource ? 1231 : 1237);
    }
}
