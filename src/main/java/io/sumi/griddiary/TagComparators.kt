/*
 * Six comparators for sorting tags. Each casts both arguments to Tag and compares one field with
 * Kotlin's compareValues, where null sorts before any value.
 */
package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Tag

// The orders the tag list can be sorted in (ItemSortConfig.TAG): by title, creation time or
// number of entries, each ascending or descending.

class TagTitleAscendingComparator<T> : Comparator<T> {
    /**
     * A non-Tag element fails the cast with ClassCastException. Titles compare by char code, so
     * "Zoo" sorts before "apple".
     */
    override fun compare(a: T, b: T): Int = compareValues((a as Tag).title, (b as Tag).title)
}

class TagTitleDescendingComparator<T> : Comparator<T> {
    /**
     * Descending swaps the arguments, so here a null title sorts last rather than first.
     */
    override fun compare(a: T, b: T): Int = compareValues((b as Tag).title, (a as Tag).title)
}

class TagCreatedAtAscendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Tag).createdAt, (b as Tag).createdAt)
}

class TagCreatedAtDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Tag).createdAt, (a as Tag).createdAt)
}

class TagEntryCountAscendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Tag).entryCount, (b as Tag).entryCount)
}

class TagEntryCountDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Tag).entryCount, (a as Tag).entryCount)
}
