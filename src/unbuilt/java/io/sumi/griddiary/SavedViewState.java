/*
 * View saved state that appends a title, ratio, expanded flag, selected id, position and count
 * after the superclass's saved state.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new SavedStateCreator(1);
    public int count;
    public boolean expanded;
    public int offset;
    public int position;
    public float ratio;
    public String selectedId;
    public String title;

    public SavedViewState(Parcel parcel) {
        super(parcel);
    }

    @Override // android.view.View.BaseSavedState, android.os.Parcelable, android.view.AbsSavedState
    public final void writeToParcel(Parcel out, int flags) {
        // Superclass state must be written first; any reader must take the fields back in exactly
        // this order, with expanded stored as int 1 or 0.
        super.writeToParcel(out, flags);
        out.writeString(this.title);
        out.writeFloat(this.ratio);
        out.writeInt(this.expanded ? 1 : 0);
        out.writeString(this.selectedId);
        out.writeInt(this.position);
        out.writeInt(this.count);
    }

    public SavedViewState(Parcelable superState) {
        super(superState);
    }
}
