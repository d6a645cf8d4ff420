/*
 * Carries a grid view's selected year, scroll position and nested child state through a Parcel,
 * written after the superclass state, so the view can restore them.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class GridSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<GridSavedState> CREATOR = new MultiTypeParcelableCreator(14);
   public Parcelable childState;
   public int scrollPosition;
   public int selectedYear;

   /**
    * Leaves the three fields at their defaults of 0, 0 and null.
    */
   public GridSavedState(Parcel parcel) {
      super(parcel);
   }

   /**
    * Reads the fields in the same order writeToParcel writes them (selectedYear, scrollPosition,
    * then childState); changing either order would misread the saved state.
    */
   public GridSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.selectedYear = parcel.readInt();
      this.scrollPosition = parcel.readInt();
      this.childState = parcel.readParcelable(loader);
   }

   public GridSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.selectedYear);
      parcel.writeInt(this.scrollPosition);
      parcel.writeParcelable(this.childState, flags);
   }
}
