/*
 * Compares two journals for the journal list's sort. The kind picks both the field and the
 * direction.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The orders of the journal list, picked by kind: 13 title, 14 creation time, 15 number of
 * entries, each ascending; 16, 17 and 18 the same descending.
 */
public final class JournalComparator implements Comparator<Object> {
    public final int kind;

    public JournalComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // For kinds 16 and up the arguments are swapped, which reverses the order without a second
        // set of cases. Example: titles "A" and "B" compare negative under kind 13 and positive
        // under kind 16.
        Journal a = (Journal) (kind < 16 ? first : second);
        Journal b = (Journal) (kind < 16 ? second : first);
        switch (kind) {
            case 13:
            case 16:
                // compareValues puts a null title before any other title.
                return ComparisonsKt.compareValues(a.getTitle(), b.getTitle());
            case 14:
            case 17:
                return ComparisonsKt.compareValues(a.getCreatedAt(), b.getCreatedAt());
            default:
                // Any kind other than 13, 14, 16 or 17 compares entry counts.
                return Integer.compare(a.getEntryCount(), b.getEntryCount());
        }
    }
}
