/*
 * Saves and restores a SparseArray of Parcelables through a Parcel, after the state handled by
 * ParcelableStateBase. Writing stores the base state, the entry count, the key array and the value
 * array in that order. The parcel constructor reads them back in the same order and pairs keys[i]
 * with values[i].
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArrayState extends ParcelableStateBase {
    public static final Parcelable.Creator<ParcelableSparseArrayState> CREATOR =
            new StateCreator(4);

    public SparseArray parcelableSparseArray;

    public ParcelableSparseArrayState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int size = parcel.readInt();
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] sparseArrayItems = parcel.readParcelableArray(classLoader);
        // Keys arrive in the ascending keyAt order used when writing, so append builds the array
        // in order.
        parcelableSparseArray = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            parcelableSparseArray.append(keys[i], sparseArrayItems[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // A null array is written as size 0, so reading it back gives an empty, non-null array.
        int size = parcelableSparseArray != null ? parcelableSparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] sparseArrayItems = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = parcelableSparseArray.keyAt(i);
            // Every value must be a Parcelable, or this cast throws ClassCastException.
            sparseArrayItems[i] = (Parcelable) parcelableSparseArray.valueAt(i);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(sparseArrayItems, flags);
    }

    /**
     * Leaves parcelableSparseArray null, which writeToParcel writes as an empty array.
     */
    public ParcelableSparseArrayState(Parcelable parcelable) {
        super(parcelable);
    }
}
