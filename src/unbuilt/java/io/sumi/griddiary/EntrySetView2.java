/*
 * Live entry-set view over a BackingMap that answers membership, size and hashing from the map
 * itself and iterates through the inherited entry list.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView2 extends AbstractEntrySet {
    public final BackingMap map;

    public EntrySetView2(BackingMap backingMap) {
        this.map = backingMap;
    }

    @Override // io.sumi.griddiary.AbstractEntrySet
    public final boolean contains(Object obj) {
        // True only when the key maps to a non-null value equal to the entry's value, so an entry
        // whose value is null is never contained, and a non-entry gives false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object obj2 = this.map.get(key);
            if (obj2 != null && obj2.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection, io.sumi.griddiary.AbstractEntrySet
    public final int hashCode() {
        return SchemeDef.hashOfEntries(this.map.entrySet());
    }

    @Override // io.sumi.griddiary.AbstractEntrySet
    public final ImmutableCollection2 toIterable() {
        return new EntryIterable(this);
    }

    /**
     * Both iterator and asListIterator start a fresh list iterator at index 0 over asEntryList.
     */
    @Override
    public final Iterator iterator() {
        return asEntryList().listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set, io.sumi.griddiary.AbstractEntrySet
    public final int size() {
        return this.map.entries.size();
    }

    @Override // io.sumi.griddiary.AbstractEntrySet
    public final ImmutableListIterator2 asListIterator() {
        return asEntryList().listIterator(0);
    }
}
