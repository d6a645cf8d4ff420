/*
 * Holds a list of LongRange segments that must be in order and not overlap, and writes it to a
 * Parcel. Equality, hashing and the string form all come from the list, and applyStyle,
 * toByteArray and getStyleConfig do nothing or return null.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelList implements ParcelableStyle {

    public static final Parcelable.Creator<ParcelList> CREATOR = new ParcelCreator(1);
    public final ArrayList segments;

    /**
     * The caller's list is kept as the same reference, not copied. An empty list passes the check.
     * Ranges 0–5 then 5–9 pass because start 5 is not below end 5, while 0–5 then 4–9 sets
     * overlapping.
     */
    public ParcelList(ArrayList segments) {
        this.segments = segments;
        boolean empty = segments.isEmpty();
        boolean overlapping = false;
        if (!empty) {
            // Segments must not start before the previous one ends.
            long previousEnd = ((LongRange) segments.get(0)).end;
            for (int i = 1; i < segments.size(); i++) {
                if (((LongRange) segments.get(i)).start < previousEnd) {
                    overlapping = true;
                    break;
                }
                // Only adjacent pairs are compared, so the list is checked in one pass.
                previousEnd = ((LongRange) segments.get(i)).end;
            }
        }
        StreamUtils.checkArgument(!overlapping);
    }

    @Override
    public final void applyStyle(ExtraOptions options) {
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
        // Requires the exact class, so subclasses never compare equal.
        if (obj != null && ParcelList.class == obj.getClass()) {
            return this.segments.equals(((ParcelList) obj).segments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final byte[] toByteArray() {
        return null;
    }

    @Override
    public final Swatch getStyleConfig() {
        return null;
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the segment list, so nothing else is kept in the parcel.
        parcel.writeList(this.segments);
    }
}
