/*
 * Holds a single static SparseIntArray, filled once at class load, in which keys 0 to 11 each map
 * to a distinct index from 1 to 12.
 */
package io.sumi.griddiary;

import android.util.SparseIntArray;

public abstract class ViewIdMap {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.append(4, 1);
        idToIndex.append(2, 2);
        idToIndex.append(11, 3);
        idToIndex.append(0, 4);
        idToIndex.append(1, 5);
        idToIndex.append(8, 6);
        idToIndex.append(9, 7);
        idToIndex.append(3, 9);
        idToIndex.append(10, 8);
        idToIndex.append(7, 11);
        idToIndex.append(6, 12);
        idToIndex.append(5, 10);
    }
}
