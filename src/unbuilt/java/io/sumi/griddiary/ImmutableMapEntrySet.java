/*
 * Immutable set view of a map's entries. Its size comes from entryCount, and membership is checked
 * through a lookup in the backing map. Iteration, copying and list views all go through
 * createSpliterator or the EntryListView wrapper.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient ImmutableMap2 map;

    public ImmutableMapEntrySet(ImmutableMap2 map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean isEmptyCollection() {
        return true;
    }

    @Override
    public final int size() {
        // Reports the stored count, not the array length.
        return this.entryCount;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry counts as present only when map.get(key) equals its value, so an entry with
            // a null value is never contained.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final ImmutableListIterator2 createIterator() {
        return createSpliterator().listIterator(0);
    }

    @Override
    public final int copyInto(int offset, Object[] objects) {
        return createSpliterator().copyInto(offset, objects);
    }

    @Override
    public final IndexList buildAsList() {
        // The list view wraps this set rather than copying it.
        return new EntryListView(this);
    }
}
