/*
 * Rebuilds a payload from a Parcel by reading a length-prefixed byte array, then a required name,
 * then a timestamp; the writer must use this same order.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelPayload {

    public final byte[] data;
    public final String name;
    public final long timestamp;

    public ParcelPayload(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.data = new byte[parcel.readInt()];
        parcel.readByteArray(this.data);
        this.name = parcel.readString();
        Intrinsics.checkNotNull(this.name);
        this.timestamp = parcel.readLong();
    }
}
