/*
 * Parcelable holding two strings, an in-progress id and a config. It is rebuilt from a Parcel
 * through a shared ParcelCreator.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends StringPairParcelable {
    public static final Parcelable.Creator<SavedState2> CREATOR = new ParcelCreator(13);

    public SavedState2(Parcel parcel) {
        super(parcel);
    }

    public SavedState2(String inProgressId, String config) {
        super(inProgressId, config);
    }
}
