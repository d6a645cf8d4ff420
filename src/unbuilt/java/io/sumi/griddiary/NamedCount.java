/*
 * Mutable parcelable pair of a name and a count, written to a parcel as the string followed by the
 * int; describeContents reports 0, and the ParcelFactory CREATOR supplies the reading side.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount implements Parcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR;
    public int count;
    public String name;

    static {
        CREATOR = new ParcelFactory(22);
    }

    public NamedCount(final String name, final int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The field order here is the parcel layout, so the reading side has to read the name
        // before the count.
        parcel.writeString(this.name);
        parcel.writeInt(this.count);
    }

    public NamedCount() {}
}
