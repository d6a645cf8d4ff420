/*
 * Immutable value pairing a StringPairHolder key with a tag and a version. Equality compares all
 * three, and the value is written to a Parcel as three numbered fields.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CacheKeyParcel extends ParcelableBase {
    public static final Parcelable.Creator<CacheKeyParcel> CREATOR = new TypedParcelCreator(3);
    public final StringPairHolder key;
    public final String tag;
    public final int version;

    public CacheKeyParcel(StringPairHolder stringPairHolder, String str, int i) {
        AppDatabaseHolder.requireNonNull(stringPairHolder);
        this.key = stringPairHolder;
        this.tag = str;
        this.version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKeyParcel)) {
            return false;
        }
        CacheKeyParcel cacheKeyParcel = (CacheKeyParcel) obj;
        return FeatureUtil.objectsEqual(this.key, cacheKeyParcel.key) && FeatureUtil.objectsEqual(this.tag, cacheKeyParcel.tag) && this.version == cacheKeyParcel.version;
    }

    @Override
    public final int hashCode() {
        // The hash leaves out version but stays consistent with equals, because equal objects
        // share key and tag. Objects that differ only in version share a hash.
        return Arrays.hashCode(new Object[]{this.key, this.tag});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = FeatureUtil.beginHeader(parcel, 20293);
        // Fields go out in the order key (1), tag (2), version (3). Field 3 gets its header by
        // hand before the raw int, while fields 1 and 2 go through helpers.
        FeatureUtil.writeParcelable(parcel, 1, this.key, i);
        FeatureUtil.writeString(parcel, 2, this.tag);
        FeatureUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        FeatureUtil.endHeader(parcel, header);
    }
}
