/*
 * Immutable map entry that also carries next and previous links, so nodes can be chained in a
 * doubly linked list while serving as a Map.Entry; equality and hash both combine key and value,
 * and setValue always throws.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class HashNode implements Map.Entry {
    public HashNode next;
    public HashNode previous;
    public final Object key;
    public final Object value;

    public HashNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HashNode)) {
            return false;
        }
        HashNode hashNode = (HashNode) obj;
        // Both this node's key and value are dereferenced here and in hashCode, so a null key or
        // value makes them throw NullPointerException.
        return this.key.equals(hashNode.key) && this.value.equals(hashNode.value);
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
        // Equal key and value hashes cancel out, for example 5 ^ 5 gives 0.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
