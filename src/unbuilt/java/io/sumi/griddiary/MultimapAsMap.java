/*
 * Wraps a map and hides any null key from key lookups, size and emptiness. Entry and key views go
 * through SpanUtils.filter with a NullKeyFilter. Writes, removal, clear, values and toString go
 * straight to the delegate.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultimapAsMap implements Map {

    public final Map delegate;


    public MultimapAsMap(Map delegate) {
        this.delegate = delegate;
    }


    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key is reported absent even when the delegate holds one.
        return key != null && delegate.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        Iterator iterator = ((FilteredSet) entrySet()).iterator();
        // A null search value is matched by identity and any other value by equals, while walking
        // the filtered entry view.
        if (value == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        }
        while (iterator.hasNext()) {
            if (value.equals(((Map.Entry) iterator.next()).getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Set entrySet() {
        return SpanUtils.filter(
                delegate.entrySet(), new NullKeyFilter(0));
    }

    @Override
    public boolean equals(Object object) {
        return object != null && BitUtil.equalsMap(object, this);
    }

    @Override
    public Object get(Object key) {
        // A null key always yields null. Any other hit is cast to List, so a delegate value that
        // is not a List throws ClassCastException.
        return (key == null) ? null : (List) delegate.get(key);
    }

    @Override
    public int hashCode() {
        return SpanUtils.hashEntries(entrySet());
    }

    @Override
    public boolean isEmpty() {
        // A delegate whose only key is null counts as empty, matching size().
        return delegate.isEmpty() || delegate.size() == 1 && delegate.containsKey(null);
    }

    @Override
    public Set keySet() {
        return SpanUtils.filter(
                delegate.keySet(), new NullKeyFilter(1));

    }


    @Override
    public Object put(Object key, Object value) {
        return delegate.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        delegate.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        return delegate.remove(key);
    }

    @Override
    public int size() {
        // Leaves the null key out of the count. For example, a delegate holding null and "a"
        // reports 1.
        return delegate.size() - (delegate.containsKey(null) ? 1 : 0);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public Collection values() {
        // Unlike keySet and entrySet, this view is not filtered, so it includes the delegate's
        // value under a null key.
        return delegate.values();
    }
}
