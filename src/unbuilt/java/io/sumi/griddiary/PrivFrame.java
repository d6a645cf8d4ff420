/*
 * Metadata frame with the id PRIV that carries an owner string and a raw byte payload, and can be
 * written to a parcel through CREATOR. The parcel constructor reads the fields in the same order
 * writeToParcel writes them: owner first, then data. equals and hashCode compare the payload by
 * content, not by array identity.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends MetadataFrame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new FrameCreator(26);
    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        // Must be read before the byte array, to mirror the write order in writeToParcel.
        String owner = parcel.readString();
        int sdkInt = PlatformUtil.SDK_INT;
        this.owner = owner;
        this.data = parcel.createByteArray();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    @Override
    public final String toString() {
        // Only the owner is shown; the payload is left out.
        return this.id + ": owner=" + this.owner;
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // Example: a null owner with empty data gives 527*31 = 16337, plus Arrays.hashCode of an
        // empty array, which is 1, for 16338.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        // A null owner equals only another null owner, and the payloads must match byte for byte.
        return PlatformUtil.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data);
    }
}
