/*
 * Holds one fetch outcome (an image, whether it was sampled, and its data source) in final fields,
 * with value-style equality, hashing and text form.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFetchResult implements FetchResult {
    public final ImageWrapper image;
    public final DataSource2 dataSource;
    public final boolean isSampled;

    /**
     * Arguments come in the order image, isSampled, dataSource, unlike the field order.
     */
    public ImageFetchResult( ImageWrapper image, boolean isSampled, DataSource2 dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult that = (ImageFetchResult) o;
        // areEqual tolerates null images, treating two nulls as a match.
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (this.isSampled != that.isSampled) {
            return false;
        }
        // This is an identity comparison, so results are equal only when both share one
        // DataSource2 instance.
        return this.dataSource == that.dataSource;
    }

    @Override
    public int hashCode() {
        // image and dataSource must be non-null here, since their hashCode is called directly.
        int hash = image.hashCode();
        // Uses the Boolean.hashCode values 1231/1237, so image hash h, sampled true and source
        // hash s give 31*(31h+1231)+s.
        return
            31 * (31 * hash + (isSampled? 1231 : 1237))
                + dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "ImageFetchResult(image="+ image +", isSampled="+ isSampled +", dataSource="+ dataSource +')';
    }
}
