/*
 * Builds lookup tables once, at class load, that turn an enum ordinal into a 1-based case number,
 * with 0 for ordinals that have no case. Each table is sized from FilePathUtils.enumValues with 2,
 * 4 or 5 and filled one slot at a time; the second two-slot table is the one published as
 * ordinalMap. Each write has its own NoSuchFieldError handler, so a failed slot stays 0 and later
 * slots still fill. An index past the array length would throw ArrayIndexOutOfBoundsException,
 * which these handlers do not catch.
 */
package io.sumi.griddiary;

public abstract class EnumSwitchMap2 {
    public static final int[] ordinalMap;

    static {
        // Maps ordinals 0 to 3 onto cases 1 to 4 in order, e.g. ordinal 2 gives case 3.
        int[] fourWayMap = new int[FilePathUtils.enumValues(4).length];
        try {
            fourWayMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] twoWayMap = new int[FilePathUtils.enumValues(2).length];
        try {
            twoWayMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            twoWayMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Out of order: ordinal 0 gives 5, 1 gives 1, 2 gives 3, 3 gives 2 and 4 gives 4.
        int[] fiveWayMap = new int[FilePathUtils.enumValues(5).length];
        try {
            fiveWayMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fiveWayMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fiveWayMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fiveWayMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            fiveWayMap[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Only ordinal 1 gets a case (1); ordinal 0 stays 0, so a lookup for it returns no case.
        int[] twoWayOrdinals = new int[FilePathUtils.enumValues(2).length];
        try {
            twoWayOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        ordinalMap = twoWayOrdinals;
        // Slot 0 stays 0, while ordinals 1 to 4 map to themselves.
        int[] fiveWayOrdinals = new int[FilePathUtils.enumValues(5).length];
        try {
            fiveWayOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fiveWayOrdinals[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fiveWayOrdinals[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fiveWayOrdinals[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Ordinals 2, 3, 0 and 1 map to 1, 2, 3 and 4.
        int[] fourWayOrdinals = new int[FilePathUtils.enumValues(4).length];
        try {
            fourWayOrdinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayOrdinals[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayOrdinals[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayOrdinals[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Same as the previous table except that ordinals 0 and 1 swap: 0 gives 4 and 1 gives 3.
        int[] fourWayReversed = new int[FilePathUtils.enumValues(4).length];
        try {
            fourWayReversed[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayReversed[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayReversed[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fourWayReversed[0] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
