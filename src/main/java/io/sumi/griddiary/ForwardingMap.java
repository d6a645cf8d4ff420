/*
 * Forwards map queries (key and value lookups, size, emptiness, equality and hash code) to the map
 * held in delegate. Each is final, so subclasses cannot change them. Since the class is abstract,
 * the remaining Map methods are left to concrete subclasses.
 */
package io.sumi.griddiary;

import java.util.Map;

public abstract class ForwardingMap implements Map {

    /**
     * Must be assigned before any forwarded method runs, because neither constructor sets it.
     * Being transient, Java serialization skips it.
     */
    public transient Map delegate;

    public ForwardingMap() {
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // A map compared with itself is equal without consulting the delegate.
        if (obj == this) {
            return true;
        }
        return this.delegate.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    public ForwardingMap(int i) {
    }
}
