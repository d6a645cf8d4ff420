/*
 * Stateless parcelable whose every instance is equal, hashes like a single false field and writes
 * one field, number 1, holding int 0.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableEmpty
extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEmpty> CREATOR = new ParcelableCreator(2);

    @Override
    public final boolean equals(Object object) {
        // Null and other types fail this check, and any two instances compare equal since the
        // class has no fields.
        if (!(object instanceof ParcelableEmpty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(false)});
    }

    @Override
    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=false}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
