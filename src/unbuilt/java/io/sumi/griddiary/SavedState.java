/*
 * A Parcelable that holds an anchor position and offset. writeToParcel writes the position first
 * and then the offset, so whatever CREATOR builds must read them back in that same order.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    /**
     * The factory index 21 selects the variant that rebuilds SavedState objects.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelFactory(21);
    public int mAnchorOffset;
    public int mAnchorPosition;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return FilePathUtils.appendIntChar(new StringBuilder("SavedState{mAnchorPosition=").append(this.mAnchorPosition).append(", mAnchorOffset="), this.mAnchorOffset, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mAnchorPosition);
        parcel.writeInt(this.mAnchorOffset);
    }
}
