/*
 * Static lookup tables from enum ordinal to a case number starting at 1, filled once when the
 * class loads.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.ItemSortConfig;

/** The case numbers that a switch over the sort config's enums picks, by ordinal (compiler-made tables). */
public final class SortSwitchMaps {
    /**
     * The arrays are sized from values(), so every ordinal has a slot. A constant not set below
     * stays 0, which matches no numbered case.
     */
    public static final int[] SORT_DIRECTION = new int[ItemSortConfig.SortDirection.values().length];
    public static final int[] SORT_SOURCE = new int[ItemSortConfig.SortSource.values().length];

    static {
        SORT_DIRECTION[ItemSortConfig.SortDirection.ASC.ordinal()] = 1;
        SORT_DIRECTION[ItemSortConfig.SortDirection.DESC.ordinal()] = 2;
        // For example, SORT_SOURCE at CREATED_AT's ordinal holds 2, whatever that ordinal is.
        SORT_SOURCE[ItemSortConfig.SortSource.TITLE.ordinal()] = 1;
        SORT_SOURCE[ItemSortConfig.SortSource.CREATED_AT.ordinal()] = 2;
        SORT_SOURCE[ItemSortConfig.SortSource.ENTRY_COUNT.ordinal()] = 3;
        SORT_SOURCE[ItemSortConfig.SortSource.CUSTOM.ordinal()] = 4;
    }

    private SortSwitchMaps() {
    }
}
