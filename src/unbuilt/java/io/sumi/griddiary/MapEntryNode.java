/*
 * Map.Entry used by SmallSortedMap, holding a comparable key and a mutable value. equals and
 * hashCode follow the Map.Entry rules: null equals only null and hashes as 0. compareTo orders by
 * key alone, so two entries with equal keys but different values compare as 0 yet are not equal.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class MapEntryNode implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;

    public MapEntryNode(SmallSortedMap map, Comparable comparable, Object obj) {
        this.map = map;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object key = entry.getKey();
        if (comparable == null ? key != null : !comparable.equals(key)) {
            return false;
        }
        Object obj2 = this.value;
        Object value = entry.getValue();
        return obj2 == null ? value == null : obj2.equals(value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Example: a key hash of 5 and a null value give 5 ^ 0 = 5.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // checkMutable runs before the write, so if it throws, the old value is kept.
        this.map.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Unlike equals, this needs a non-null key and a MapEntryNode argument.
        return this.key.compareTo(((MapEntryNode) obj).key);
    }

    public final SmallSortedMap map;
}
