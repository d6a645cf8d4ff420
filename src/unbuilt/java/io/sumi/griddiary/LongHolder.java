/*
 * Parcelable holder for an optional title and timestamp. Only the timestamp is written to a
 * parcel, and CREATOR rebuilds instances.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LongHolder implements Parcelable {
    public static final Parcelable.Creator<LongHolder> CREATOR = new ParcelCreator(0);
    public CharSequence title;
    public Long timestamp;

    public LongHolder() {
    }

    /**
     * Returns a one-element list with the timestamp, or an empty list when it is null.
     */
    public final ArrayList getNonNullValues() {
        ArrayList arrayList = new ArrayList();
        Long l = this.timestamp;
        if (l != null) {
            arrayList.add(l);
        }
        return arrayList;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.timestamp);
    }
}
