/*
 * Bundles the options for one image request as final fields and gives them value semantics: equals
 * compares them field by field, and hashCode folds the same fields together with the usual
 * multiply-by-31 chain.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class RequestOptions2 {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size scale;
    public final Precision precision;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final ParameterList parameters;
    public final CacheConfig cachePolicy;
    public final TagSet tags;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final CachePolicy resultCachePolicy;

    /**
     * Stores each argument as given, without null checks. hashCode dereferences every field except
     * colorSpace and diskCacheKey, so it throws NullPointerException if any other field is null.
     */
    public RequestOptions2(Context context, Bitmap.Config config, ColorSpace colorSpace, Size size, Precision precision, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String str, ParameterList parameterList, CacheConfig cacheConfig, TagSet tagSet, CachePolicy cachePolicy, CachePolicy cachePolicy2, CachePolicy cachePolicy3) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.scale = size;
        this.precision = precision;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = str;
        this.parameters = parameterList;
        this.cachePolicy = cacheConfig;
        this.tags = tagSet;
        this.diskCachePolicy = cachePolicy;
        this.networkCachePolicy = cachePolicy2;
        this.resultCachePolicy = cachePolicy3;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; any object that is not a RequestOptions2
        // returns false.
        if (this != other) {
            if (!(other instanceof RequestOptions2)) {
                return false;
            }
            RequestOptions2 that = (RequestOptions2) other;
            // colorSpace counts only on API 26 and above; on older releases, two option sets that
            // differ only in colour space compare equal.
            if (!Intrinsics.areEqual(this.context, that.context) || this.config != that.config || (Build.VERSION.SDK_INT >= 26 && !Intrinsics.areEqual(this.colorSpace, that.colorSpace))) {
                return false;
            }
            if (Intrinsics.areEqual(this.scale, that.scale) && this.precision == that.precision && this.allowInexactSize == that.allowInexactSize && this.allowRgb565 == that.allowRgb565 && this.premultipliedAlpha == that.premultipliedAlpha) {
                // Enums and the three cache policies are compared by reference; the other objects
                // go through Intrinsics.areEqual, which also accepts nulls.
                return Intrinsics.areEqual(this.diskCacheKey, that.diskCacheKey) && Intrinsics.areEqual(this.parameters, that.parameters) && Intrinsics.areEqual(this.cachePolicy, that.cachePolicy) && Intrinsics.areEqual(this.tags, that.tags) && this.diskCachePolicy == that.diskCachePolicy && this.networkCachePolicy == that.networkCachePolicy && this.resultCachePolicy == that.resultCachePolicy;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash; a null
        // colorSpace or diskCacheKey adds 0.
        int result = this.context.hashCode();
        int result2 = this.config.hashCode() + (result * 31);
        ColorSpace colorSpace = this.colorSpace;
        int result3 = this.precision.hashCode() + ((this.scale.hashCode() + ((result2 + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31);
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int result4 = ((((((result3 * 31) + (this.allowInexactSize ? 1231 : 1237)) * 31) + (this.allowRgb565 ? 1231 : 1237)) * 31) + (this.premultipliedAlpha ? 1231 : 1237)) * 31;
        String str = this.diskCacheKey;
        // Tags, parameters and the cache config are hashed through their items, their values array
        // and their mode; Arrays.hashCode hashes the array's contents, not its identity.
        return this.resultCachePolicy.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.tags.items.hashCode() + ((this.cachePolicy.mode.hashCode() + (((((result4 + (str != null ? str.hashCode() : 0)) * 31) + Arrays.hashCode(this.parameters.values)) * 31)) * 31)) * 31)) * 31)) * 31));
    }
}
