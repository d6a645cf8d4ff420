/*
 * Wraps a single long so it can cross a Parcel, with equality by value. writeToParcel writes only
 * the long, and the LongCreator held in CREATOR rebuilds instances.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableLong implements Parcelable {
    /**
     * CREATOR is the static field Android reads to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableLong> CREATOR = new LongCreator(13);
    public final long value;

    public ParcelableLong(long e) {
        this.value = e;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableLong)) {
            return false;
        }
        ParcelableLong that = (ParcelableLong)obj;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // The value is boxed into a one-element array and hashed, so equal values give equal
        // hashes, in line with equals.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.value);
    }
}
