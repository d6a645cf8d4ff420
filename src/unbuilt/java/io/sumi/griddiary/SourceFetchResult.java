/*
 * Immutable value pairing an image source with a possibly null MIME type and a data source.
 * Equality and hashing use all three fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements FetchResult {
    public final DataSource dataSource;
    public final ImageSource source;
    public final String mimeType;

    public SourceFetchResult(ImageSource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) obj;
        // source and mimeType compare with Intrinsics.areEqual, which tolerates nulls, while
        // dataSource compares by reference.
        if (!Intrinsics.areEqual(this.source, sourceFetchResult.source) || !Intrinsics.areEqual(this.mimeType, sourceFetchResult.mimeType) || this.dataSource != sourceFetchResult.dataSource) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.source.hashCode() * 31;
        String str = this.mimeType;
        // Folds the hashes as (source * 31 + mimeType) * 31 + dataSource, counting a null mimeType
        // as 0.
        return this.dataSource.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ')';
    }
}
