/*
 * Carries a side sheet's state int, alongside the base saved state, through a Parcel round trip.
 * One constructor captures the int from a SideSheetBehavior. The other reads it back after the
 * base class has read its own part.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends EmptySavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new MultiTypeParcelableCreator(10);
    public final int sideSheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Must read in the same order writeToParcel writes: the base state first, then this int.
        this.sideSheetState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.sideSheetState);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.sideSheetState = sideSheetBehavior.state;
    }
}
