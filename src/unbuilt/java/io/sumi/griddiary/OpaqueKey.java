/*
 * Wraps one string so that instances compare and hash by that string's content, and toString
 * prints it as OpaqueKey(key=...).
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueKey {
    /**
     * Final and set only by the constructor, which accepts null; two keys that both hold null
     * count as equal.
     */
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    /**
     * Equality depends only on key. hashCode dereferences key, so a null key throws there.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((OpaqueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendStringChar(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
