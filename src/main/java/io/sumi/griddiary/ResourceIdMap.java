/*
 * Builds, once at class load, a fixed SparseIntArray that maps the integer keys 0 to 12 onto
 * values between 1 and 14.
 */
package io.sumi.griddiary;

import android.util.SparseIntArray;

public abstract class ResourceIdMap {

    public static final SparseIntArray indexMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexMap = sparseIntArray;
        // Keys are appended out of order; SparseIntArray.append falls back to a sorted put when a
        // key is not above the last one, so lookups still work, e.g. get(4) returns 4.
        sparseIntArray.append(0, 8);
        indexMap.append(4, 4);
        indexMap.append(5, 1);
        indexMap.append(6, 2);
        indexMap.append(1, 7);
        indexMap.append(7, 6);
        indexMap.append(9, 5);
        indexMap.append(3, 9);
        indexMap.append(2, 10);
        indexMap.append(8, 11);
        indexMap.append(10, 12);
        indexMap.append(11, 13);
        indexMap.append(12, 14);
    }
}
