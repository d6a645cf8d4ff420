/*
 * Immutable entry set backed by an ImmutableMap: membership is checked by looking keys up in the
 * map, size is a stored count, and iteration and array copying go through the inherited list view.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    /**
     * The count that size reports; it is stored rather than taken from entries.length.
     */
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value, or with a value that differs from the map's, is not
            // contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return asListIterator().listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return asListIterator().copyIntoArray(objArr);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override // io.sumi.griddiary.ImmutableSetBase
    public final ImmutableListBase asEntryList() {
        return new EntryListView(this);
    }
}
