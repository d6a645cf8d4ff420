/*
 * Builds a fixed static SparseIntArray once, at class load, that pairs each int key from 0 to 20
 * with a distinct value from 1 to 21.
 */
package io.sumi.griddiary;

import android.util.SparseIntArray;

public abstract class IntMapping {

    public static final SparseIntArray keyCodeMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        keyCodeMap = sparseIntArray;
        // The keys are appended out of ascending order, and SparseIntArray.append then falls back
        // to put, so get still finds every pair. Any key outside 0..20 gets get's default of 0,
        // which no entry holds.
        sparseIntArray.append(13, 1);
        keyCodeMap.append(11, 2);
        keyCodeMap.append(14, 3);
        keyCodeMap.append(10, 4);
        keyCodeMap.append(19, 5);
        keyCodeMap.append(17, 6);
        keyCodeMap.append(16, 7);
        keyCodeMap.append(20, 8);
        keyCodeMap.append(0, 9);
        keyCodeMap.append(9, 10);
        keyCodeMap.append(5, 11);
        keyCodeMap.append(6, 12);
        keyCodeMap.append(7, 13);
        keyCodeMap.append(15, 14);
        keyCodeMap.append(3, 15);
        keyCodeMap.append(4, 16);
        keyCodeMap.append(1, 17);
        keyCodeMap.append(2, 18);
        keyCodeMap.append(8, 19);
        keyCodeMap.append(12, 20);
        keyCodeMap.append(18, 21);
    }

}
