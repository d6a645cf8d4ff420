/*
 * Holds a string key and an extras map taken through FloatMath.copyMap as a value type. Two
 * instances are equal when both key and extras are equal, and hashCode follows the same two
 * fields.
 */
package io.sumi.griddiary;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class KeyWithExtras {
    public final String key;
    public final Map extras;

    public KeyWithExtras(String key, Map extras2) {
        this.key = key;
        this.extras = FloatMath.copyMap(extras2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyWithExtras)) {
            return false;
        }
        KeyWithExtras sMMedia = (KeyWithExtras) other;
        if (!Intrinsics.areEqual(this.key, sMMedia.key) || !Intrinsics.areEqual(this.extras, sMMedia.extras)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as 31 * key hash + extras hash; both fields must be non-null here.
        return (this.key.hashCode() * 31) + this.extras.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
