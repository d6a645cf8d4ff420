/*
 * Parcelable pairing a string id, kept by NamedValue, with a byte array; equality and hashing
 * compare the array by content, and a parcel carries the id followed by the bytes.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableBytes extends NamedValue {

    public final byte[] data;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same class, so other NamedValue types never compare equal.
        if (obj == null || ParcelableBytes.class != obj.getClass()) return false;
        ParcelableBytes other = (ParcelableBytes) obj;
        // Arrays.equals compares contents element by element, and two null arrays count as equal.
        return id.equals(other.id) && Arrays.equals(data, other.data);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.mixHash(527, 31, id);
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, which reads the string first and then the
        // byte array.
        dest.writeString(id);
        dest.writeByteArray(data);
    }

    public ParcelableBytes(String key, byte[] data) {
        super(key);
        this.data = data;
    }

    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new IndexedCreator(8);

    public ParcelableBytes(Parcel parcel) {
        super(parcel.readString());
        this.data = parcel.createByteArray();
    }
}
