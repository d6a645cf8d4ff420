/*
 * Base for Map.Entry implementations that fixes equals, hashCode and toString in terms of getKey
 * and getValue, so subclasses supply only those accessors.
 */
package io.sumi.griddiary;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        // Any Map.Entry can compare equal, not only subclasses, provided key and value both match.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (SetUtils.areEqual(getKey(), entry.getKey()) && SetUtils.areEqual(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        // Key hash XOR value hash, with null counting as 0; for example key null and value "a"
        // hash to "a".hashCode().
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null key or value as the text "null".
        return String.valueOf(getKey()) + "=" + String.valueOf(getValue());
    }
}
