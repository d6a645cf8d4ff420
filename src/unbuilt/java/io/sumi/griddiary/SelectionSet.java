/*
 * Wraps a list of track group entries and answers whether a given index belongs to a group that
 * supports at least one track. Equality and hashing go only through that list.
 */
package io.sumi.griddiary;

public final class SelectionSet {
    public static final SelectionSet EMPTY;
    public final ListUtils items;

    static {
        ListCursor emptyCursor = ListUtils.EMPTY_CURSOR;
        SelectionSet selectionSet = new SelectionSet(RegularList.EMPTY);
        EMPTY = selectionSet;
        Config.setup(0);
    }

    public SelectionSet(ListUtils listUtils) {
        // Stores whatever ListUtils.copyOf returns for the argument.
        this.items = ListUtils.copyOf(listUtils);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectionSet.class != obj.getClass()) {
            return false;
        }
        if (!this.items.equals(((SelectionSet) obj).items)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    /**
     * Scans the groups in order. A group counts only if some trackSupported entry is true, and
     * then its getIndex() must equal i. Example: a group with trackSupported {false, true} and
     * index 3 makes isIndexSelected(3) true. An all-false or empty array never matches, and an
     * empty list returns false.
     */
    public final boolean isIndexSelected(int i) {
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) this.items.get(i2);
            boolean[] zArr = trackGroupInfo.trackSupported;
            int length = zArr.length;
            boolean z = false;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    break;
                } else if (zArr[i3]) {
                    z = true;
                    break;
                } else {
                    i3++;
                }
            }
            if (z && trackGroupInfo.getIndex() == i) {
                return true;
            }
        }
        return false;
    }
}
