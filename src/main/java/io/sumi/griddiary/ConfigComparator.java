/*
 * Compares two journals by where their ids sit in sortedList, searched with indexOf on each
 * comparison. Example: sortedList [b, a] with journals a, b, c sorts to c, b, a, since c's index
 * is -1; journals missing from the list tie, so a stable sort keeps their input order.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.types.ItemSortConfig;

import java.util.Comparator;

/**
 * The user's own order of the journals (kind 2): by the place of each journal's id in the
 * config's sortedList; journals not in it come first.
 */
public final class ConfigComparator implements Comparator<Object> {
    public final ItemSortConfig config;
    public final int kind;

    public ConfigComparator(ItemSortConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be Journals, or the casts throw ClassCastException.
        return Integer.compare(config.getSortedList().indexOf(((Journal) first).getId()),
                config.getSortedList().indexOf(((Journal) second).getId()));
    }
}
