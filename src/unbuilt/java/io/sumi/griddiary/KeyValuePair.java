/*
 * Immutable pairing of a key descriptor with a value, with value-based equality and a readable
 * text form.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValuePair {
    public final KeyDescriptor key;

    public final Object value;

    public KeyValuePair(KeyDescriptor key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyValuePair)) return false;
        KeyValuePair that = (KeyValuePair) other;
        KeyDescriptor otherKey = that.key;
        Object otherValue = that.value;
        // Kotlin's areEqual treats two nulls as equal, so equals itself accepts null keys or
        // values.
        return Intrinsics.areEqual(key, otherKey) && Intrinsics.areEqual(value, otherValue);
    }

    @Override
    public final int hashCode() {
        // The hash is the key's name hash plus the value's hash. A null key or null value makes
        // this throw a NullPointerException.
        int keyHash = key.name.hashCode();
        return keyHash + value.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as the key name and value in parentheses, for example (count, 3).
        return "(" + key.name + ", " + value + ')';
    }
}
