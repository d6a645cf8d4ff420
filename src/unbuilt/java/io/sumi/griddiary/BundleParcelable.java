/*
 * Wraps one Bundle as a Parcelable: it is written as field 1 between FeatureUtil.beginObject and
 * endObject, and read back through a TypedParcelCreator.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new TypedParcelCreator(20);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        n = FeatureUtil.beginObject(parcel, 20293);
        FeatureUtil.writeBundle(parcel, 1, this.bundle);
        FeatureUtil.endObject(parcel, n);
    }
}
