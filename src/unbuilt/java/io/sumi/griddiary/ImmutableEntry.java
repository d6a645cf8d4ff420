/*
 * Serializable key and value pair fixed at construction. setValue always throws
 * UnsupportedOperationException, so any change means building a new entry.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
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
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
