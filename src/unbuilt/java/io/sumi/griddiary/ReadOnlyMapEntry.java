/*
 * A key-value pair fixed at construction, whose equality, hash and text form are all built from
 * both fields.
 */
package io.sumi.griddiary;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable entry. setValue always throws.
 */
public final class ReadOnlyMapEntry implements Map.Entry, ReadOnlyMarker {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ReadOnlyMapEntry can compare equal. A Map.Entry of a different class with
        // the same key and value returns false.
        if (!(other instanceof ReadOnlyMapEntry)) {
            return false;
        }
        ReadOnlyMapEntry entry = (ReadOnlyMapEntry) other;
        // areEqual treats two nulls as equal, so entries with null keys can still match.
        if (!Intrinsics.areEqual(this.key, entry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, entry.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // Null key or value hashes as 0. For example, key hash 2 and value hash 5 give 2*31+5 =
        // 67.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.value;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        // For example, key "a" and value 1 give MapEntry(key=a, value=1).
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }
}
