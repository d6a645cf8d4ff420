/*
 * Shows the values of a MapView as a List whose order follows the view's keyOrder. Indexed get,
 * set and remove look up the key at that index and act on the view, so changes write through; with
 * keyOrder [k1, k2], get(1) returns the value for k2. size and contains go straight to the
 * delegate map, and iteration uses AbstractList's index-based iterator.
 */
package io.sumi.griddiary;

import java.util.AbstractList;
import java.util.Iterator;

public final class MapValuesList extends AbstractList {
    public final MapView source;

    public MapValuesList(MapView map) {
        this.source = map;
    }

    @Override
    public final void clear() {
        source.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return source.delegate.containsValue(obj);
    }

    @Override
    public final Object get(int i) {
        MapView mv = source;
        return mv.delegate.get(mv.keyOrder.get(i));
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = super.iterator();
        return iterator;
    }

    @Override
    public final Object remove(int i) {
        MapView mv = source;
        return mv.remove(mv.keyOrder.get(i));
    }

    @Override
    public final Object set(int i, Object obj) {
        MapView mv = source;
        Object key = mv.keyOrder.get(i);
        return mv.put(key, obj);
    }

    @Override
    public final int size() {
        return this.source.delegate.size();
    }
}
