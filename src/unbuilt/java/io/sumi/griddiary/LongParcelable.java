/*
 * Parcelable holder for one long value. Equality and hashing use only that value, and it is
 * written to a Parcel inside an object header.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcelable extends ParcelableBase
{
    public static final Parcelable.Creator<LongParcelable> CREATOR = new TypedParcelCreator(12);
    public final long value;

    public LongParcelable(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongParcelable)) {
            return false;
        }
        LongParcelable other = (LongParcelable) obj;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // The value is boxed into a one-element array, so the hash equals Arrays.hashCode over
        // that single field.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned when the header is opened must be passed back to
        // finishObjectHeader after the field header and the long are written.
        int objectHeader = FeatureUtil.beginObjectHeader(dest, 20293);
        FeatureUtil.writeHeader(dest, 1, 8);
        dest.writeLong(this.value);
        FeatureUtil.finishObjectHeader(dest, objectHeader);
    }
}
