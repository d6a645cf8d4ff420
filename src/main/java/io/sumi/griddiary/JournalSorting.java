/*
 * Sorts the journal list in place from the shared ItemSortConfig. The source and the direction
 * pick one JournalComparator kind, and custom order goes to ConfigComparator instead.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.ItemSortConfig;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Sorting the journal list by the journals' sort config (moved here from Sorter, the utilities,
 * whose other members are not in the build).
 */
public final class JournalSorting {
    private JournalSorting() {
    }

    // sort journals
    public static void sortJournals(ArrayList journalList) {
        // Custom order uses the comparator built from the config. Otherwise the direction and
        // source pick one of six comparators. Lists of zero or one element are never sorted, and a
        // source with no matching case leaves the list unchanged.
        ItemSortConfig sortConfig = ItemSortConfig.Companion.INSTANCE();
        if (sortConfig.getSource() == ItemSortConfig.SortSource.CUSTOM) {
            if (journalList.size() > 1) {
                // sortWith sorts in place and keeps the order of equal items, so journals that tie
                // stay in their current order.
                CollectionsKt.sortWith(journalList, new ConfigComparator(sortConfig, 2));
            }
        } else {
            ItemSortConfig.SortDirection direction = sortConfig.getDirection();
            // The enum ordinal is translated through the switch map before the case is chosen.
            switch (SortSwitchMaps.SORT_DIRECTION[direction.ordinal()]) {
                case 1: {
                    ItemSortConfig.SortSource source = sortConfig.getSource();
                    // Source case 1 sorts by title, 2 by creation time and 3 by entry count.
                    switch (SortSwitchMaps.SORT_SOURCE[source.ordinal()]) {
                        case 1:
                            if (journalList.size() > 1) {
                                CollectionsKt.sortWith(journalList, new JournalComparator(13));
                            }
                            break;
                        case 2:
                            if (journalList.size() > 1) {
                                CollectionsKt.sortWith(journalList, new JournalComparator(14));
                            }
                            break;
                        case 3:
                            if (journalList.size() > 1) {
                                CollectionsKt.sortWith(journalList, new JournalComparator(15));
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
                default: {
                    ItemSortConfig.SortSource source = sortConfig.getSource();
                    // Same sources as above, with the arguments swapped inside the comparator.
                    switch (SortSwitchMaps.SORT_SOURCE[source.ordinal()]) {
                        case 1:
                            if (journalList.size() > 1) {
                                CollectionsKt.sortWith(journalList, new JournalComparator(16));
                            }
                            break;
                        case 2:
                            if (journalList.size() > 1) {
                                CollectionsKt.sortWith(journalList, new JournalComparator(17));
                            }
                            break;
                        case 3:
                            if (journalList.size() > 1) {
                                CollectionsKt.sortWith(journalList, new JournalComparator(18));
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
            }
        }
    }

}
