/*
 * Holds five BottomSheetBehavior values on top of a parent saved state and moves them through a
 * Parcel. The parcel constructor reads the ints in the same order writeToParcel writes them, after
 * the superclass's own data, with each boolean stored as 1 or 0.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends EmptySavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new MultiTypeParcelableCreator(2);
    public final int peekHeight;
    public final int expandedOffset;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.peekHeight = source.readInt();
        this.expandedOffset = source.readInt();
        boolean z = false;
        // Only an exact 1 reads as true; any other int, such as 0 or 2, gives false.
        this.fitToContents = source.readInt() == 1;
        this.hideable = source.readInt() == 1;
        if (source.readInt() == 1) {
            z = true;
        }
        this.skipCollapsed = z;
    }

    public BottomSheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);
        // These are copied as plain values, so later changes to the behavior do not reach this
        // state.
        this.peekHeight = behavior.synchronized__2;
        this.expandedOffset = behavior.case__2;
        this.fitToContents = behavior.for__2;
        this.hideable = behavior.transient__2;
        this.skipCollapsed = behavior.implements__2;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // This order must match the parcel constructor; swapping two writes would restore values
        // into the wrong fields.
        out.writeInt(this.peekHeight);
        out.writeInt(this.expandedOffset);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
