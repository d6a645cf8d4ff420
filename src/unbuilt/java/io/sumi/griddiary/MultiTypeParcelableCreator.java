/*
 * Creates fifteen saved-state types from parcels, with kind choosing which type is read and which
 * array type newArray allocates. Both createFromParcel overloads share the same mapping: the one
 * without a class loader passes null, while the other forwards the caller's loader. Kinds 2 to 13
 * hand the parcel straight to each type's constructor. Kind 0 restores a MutableState2 through
 * readSavedState, kind 1 returns a shared empty state, and any other kind builds a GridSavedState.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class MultiTypeParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects the restored type. Using the same value in createFromParcel and newArray keeps
     * arrays matched to the objects created, and every value outside 0 to 13 means GridSavedState.
     */
    public final int kind;

    public MultiTypeParcelableCreator(final int kind) {
        this.kind = kind;
    }

    /**
     * Rebuilds a MutableState2 from a value followed by an int policy code; a Parcel is consumed
     * in sequence, so these two reads must stay in this order.
     */
    public static MutableState2 readSavedState(final Parcel parcel, final ClassLoader classLoader) {
        ClassLoader loader;
        // A null loader falls back to this class's own loader, so readValue still has a loader to
        // resolve classes with.
        if (classLoader == null) {
            loader = MultiTypeParcelableCreator.class.getClassLoader();
        }
        else {
            loader = classLoader;
        }
        final Object value = parcel.readValue(loader);
        final int policyCode = parcel.readInt();
        PolicyType policyType;
        // Code 0 maps to POLICY_DEFAULT, 1 to POLICY_TRACKED and 2 to POLICY_STRICT; a parcel
        // holding a value and then 2 yields a state with the strict policy.
        if (policyCode != 0) {
            if (policyCode != 1) {
                if (policyCode != 2) {
                    // Any other code, such as 3, stops restoring with an IllegalStateException
                    // instead of picking a policy.
                    throw new IllegalStateException(IntrinsicMeasureUtils.concatWithIndex(policyCode, "Unsupported MutableState policy ", " was restored"));
                }
                policyType = ObjectDispatch.POLICY_STRICT;
            }
            else {
                policyType = LazyThreadSafety.POLICY_TRACKED;
            }
        }
        else {
            policyType = ObjectDispatch.POLICY_DEFAULT;
        }
        return new MutableState2(value, policyType);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        switch (kind) {
            case 0: {
                return readSavedState(parcel, null);
            }
            case 1: {
                // This type carries no data of its own. A null super state gives the shared
                // EmptySavedState instance, and any non-null one is rejected.
                final Parcelable parcelable = parcel.readParcelable(null);
                if (parcelable == null) {
                    return EmptySavedState.INSTANCE;
                }
                throw new IllegalStateException("superState must be null");
            }
            case 2: {
                return new BottomSheetSavedState(parcel, null);
            }
            case 3: {
                return new SavedStateWithFlag(parcel, null);
            }
            case 4: {
                return new ParcelableSparseArrayState(parcel, null);
            }
            case 5: {
                return new StaggeredSavedState(parcel, null);
            }
            case 6: {
                return new PagerSavedState(parcel, null);
            }
            case 7: {
                return new ViewSavedState(parcel, null);
            }
            case 8: {
                return new ScrollSavedState(parcel, null);
            }
            case 9: {
                return new TabSavedState(parcel, null);
            }
            case 10: {
                return new SideSheetSavedState(parcel, null);
            }
            case 11: {
                return new SheetSavedState(parcel, null);
            }
            case 12: {
                return new ToolbarSavedState(parcel, null);
            }
            case 13: {
                return new ViewPagerSavedState(parcel, null);
            }
            default: {
                final GridSavedState gridSavedState;
                // On API 24 and above, the loader-taking constructor is used. Below that, the
                // one-argument constructor runs and the three fields are read here afterwards.
                if (Build.VERSION.SDK_INT >= 24) {
                    gridSavedState = new GridSavedState(parcel, null);
                }
                else {
                    gridSavedState = new GridSavedState(parcel);
                    // Read in the fixed order selectedYear, scrollPosition, childState; whatever
                    // wrote the parcel must have put them in this same order.
                    gridSavedState.selectedYear = parcel.readInt();
                    gridSavedState.scrollPosition = parcel.readInt();
                    gridSavedState.childState = parcel.readParcelable(null);
                }
                return gridSavedState;
            }
        }
    }

    @Override
    public Object[] newArray(final int n) {
        switch (kind) {
            case 0: {
                return new MutableState2[n];
            }
            case 1: {
                return new EmptySavedState[n];
            }
            case 2: {
                return new BottomSheetSavedState[n];
            }
            case 3: {
                return new SavedStateWithFlag[n];
            }
            case 4: {
                return new ParcelableSparseArrayState[n];
            }
            case 5: {
                return new StaggeredSavedState[n];
            }
            case 6: {
                return new PagerSavedState[n];
            }
            case 7: {
                return new ViewSavedState[n];
            }
            case 8: {
                return new ScrollSavedState[n];
            }
            case 9: {
                return new TabSavedState[n];
            }
            case 10: {
                return new SideSheetSavedState[n];
            }
            case 11: {
                return new SheetSavedState[n];
            }
            case 12: {
                return new ToolbarSavedState[n];
            }
            case 13: {
                return new ViewPagerSavedState[n];
            }
            default: {
                return new GridSavedState[n];
            }
        }
    }

    @Override
    public Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        switch (kind) {
            case 0: {
                return readSavedState(parcel, classLoader);
            }
            case 1: {
                final Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable == null) {
                    return EmptySavedState.INSTANCE;
                }
                throw new IllegalStateException("superState must be null");
            }
            case 2: {
                return new BottomSheetSavedState(parcel, classLoader);
            }
            case 3: {
                return new SavedStateWithFlag(parcel, classLoader);
            }
            case 4: {
                return new ParcelableSparseArrayState(parcel, classLoader);
            }
            case 5: {
                return new StaggeredSavedState(parcel, classLoader);
            }
            case 6: {
                return new PagerSavedState(parcel, classLoader);
            }
            case 7: {
                return new ViewSavedState(parcel, classLoader);
            }
            case 8: {
                return new ScrollSavedState(parcel, classLoader);
            }
            case 9: {
                return new TabSavedState(parcel, classLoader);
            }
            case 10: {
                return new SideSheetSavedState(parcel, classLoader);
            }
            case 11: {
                return new SheetSavedState(parcel, classLoader);
            }
            case 12: {
                return new ToolbarSavedState(parcel, classLoader);
            }
            case 13: {
                return new ViewPagerSavedState(parcel, classLoader);
            }
            default: {
                final GridSavedState gridSavedState;
                if (Build.VERSION.SDK_INT >= 24) {
                    gridSavedState = new GridSavedState(parcel, classLoader);
                }
                else {
                    gridSavedState = new GridSavedState(parcel);
                    gridSavedState.selectedYear = parcel.readInt();
                    gridSavedState.scrollPosition = parcel.readInt();
                    // Here childState is read with the supplied loader, where the one-argument
                    // overload passes null.
                    gridSavedState.childState = parcel.readParcelable(classLoader);
                }
                return gridSavedState;
            }
        }
    }
}
