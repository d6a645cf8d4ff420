/*
 * Saved view state that adds one boolean to the parent's parcel data. The boolean is written as an
 * int after the parent's fields and read back in the same order.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateWithFlag extends EmptySavedState {
    public static final Parcelable.Creator<SavedStateWithFlag> CREATOR = new MultiTypeParcelableCreator(3);
    public boolean flag;

    public SavedStateWithFlag(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must be read after super so it mirrors writeToParcel. Any value other than 1 reads as
        // false.
        this.flag = parcel.readInt() == 1;
    }

    @Override // io.sumi.griddiary.EmptySavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.flag ? 1 : 0);
    }

    /**
     * Built from a parent state, the flag starts false.
     */
    public SavedStateWithFlag(Parcelable parcelable) {
        super(parcelable);
    }
}
