/*
 * An immutable value holding refresh, prepend and append states, with field-wise equality, hashing
 * and a readable string. copy$default follows the Kotlin pattern for default arguments, where mask
 * bits choose which fields keep their old values. DEFAULT puts NotLoadingState.INCOMPLETE in all
 * three slots.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStates {
    public static final LoadStates DEFAULT;

    /**
     * Bits 1, 2 and 4 of i keep the existing refresh, prepend and append in place of the
     * arguments. For example, i = 5 keeps refresh and append and takes prependState.
     */
    public static LoadStates copy$default(LoadStates loadStates, NotLoadingState refreshState, NotLoadingState prependState, NotLoadingState appendState, int i) {
        BooleanFlagHolder append = appendState;
        BooleanFlagHolder prepend = prependState;
        BooleanFlagHolder refresh = refreshState;
        if ((i & 1) != 0) {
            refresh = loadStates.refresh;
        }
        if ((i & 2) != 0) {
            prepend = loadStates.prepend;
        }
        if ((i & 4) != 0) {
            append = loadStates.append;
        }
        // getClass() null-checks the source, and the checkNotNull calls make sure no resolved
        // state is null before the new value is built.
        loadStates.getClass();
        Intrinsics.checkNotNull(refresh, "refresh");
        Intrinsics.checkNotNull(prepend, "prepend");
        Intrinsics.checkNotNull(append, "append");
        return new LoadStates(refresh, prepend, append);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStates)) {
            return false;
        }
        LoadStates loadStates = (LoadStates) obj;
        return Intrinsics.areEqual(this.refresh, loadStates.refresh) && Intrinsics.areEqual(this.prepend, loadStates.prepend) && Intrinsics.areEqual(this.append, loadStates.append);
    }

    public final int hashCode() {
        // Hash is (refresh * 31 + prepend) * 31 + append, matching the fields compared in equals.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }

    static {
        NotLoadingState notLoading;
        // One shared instance fills all three slots.
        DEFAULT = new LoadStates(notLoading = NotLoadingState.INCOMPLETE, notLoading, notLoading);
    }

    public final BooleanFlagHolder prepend;
    public final BooleanFlagHolder refresh;
    public final BooleanFlagHolder append;
    public LoadStates(BooleanFlagHolder refresh2, BooleanFlagHolder prepend2, BooleanFlagHolder append2) {
        this.refresh = refresh2;
        this.prepend = prepend2;
        this.append = append2;
        // These flags are computed but never stored.
        if (!(refresh2 instanceof ErrorState) && !(append2 instanceof ErrorState)) {
            boolean prependError = prepend2 instanceof ErrorState;
        }
        if (refresh2 instanceof NotLoadingState && append2 instanceof NotLoadingState) {
            boolean prependNotLoading = prepend2 instanceof NotLoadingState;
        }
    }
}
