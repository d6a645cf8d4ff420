/*
 * Parcelable value of three ints and two booleans that writes itself as five numbered 4-byte
 * fields framed by an object header.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigFlag
extends ParcelableBase {
    public static final Parcelable.Creator<ConfigFlag> CREATOR = new TypedParcelCreator(18);
    public final int code;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int limit;
    public final int priority;

    /**
     * Parameters come in the order code, priority, limit, but the parcel field numbers follow
     * code, isEnabled, isVisible, priority, limit.
     */
    public ConfigFlag(int code, int priority, int limit, boolean isEnabled, boolean isVisible) {
        this.code = code;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.priority = priority;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader, which closes the frame
        // after all fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans are written as int 1 or 0.
        parcel.writeInt(this.isEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.isVisible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.limit);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
