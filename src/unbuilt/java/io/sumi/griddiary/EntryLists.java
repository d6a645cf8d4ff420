/*
 * Holds five lists of entries and two lazily computed values, each built by a ChainedListCollector
 * bound to this instance with selector 0 or 1.
 */
package io.sumi.griddiary;

import java.util.List;

public final class EntryLists {
    public final List entries;
    public final LazyValue entriesLazy;
    public final List fixedEntries;
    public List pendingEntries;
    public List removedEntries;
    public final LazyValue removedLazy;
    public final List sharedEntries;

    public EntryLists(List list, List list2, List list3, List list4, List list5) {
        entries = list;
        fixedEntries = list2;
        sharedEntries = list3;
        pendingEntries = list4;
        removedEntries = list5;
        // Created after every list field is assigned, because each collector receives this.
        entriesLazy = CoreUtils.lazyOf(new ChainedListCollector(this, 0));
        removedLazy = CoreUtils.lazyOf(new ChainedListCollector(this, 1));
    }
}
