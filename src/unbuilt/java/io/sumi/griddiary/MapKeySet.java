/*
 * A mutable set view over the keys of a backing map. Membership, size, clearing and iteration go
 * straight to the map; single removals look the key up and remove it by index. Bulk add, remove
 * and retain first require the map to be mutable and then fall back to the base class, which calls
 * the single-element methods.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeySet extends MutableSetBase implements Serializable {

    /**
     * One shared instance over the shared empty map.
     */
    public static final MapKeySet EMPTY = new MapKeySet(BackingMap.EMPTY);

    public final BackingMap backing;

    public MapKeySet() {
        this(new BackingMap());
    }

    public MapKeySet(BackingMap backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        // A non-negative index from the map counts as added; a negative result reports false.
        return (backing.addKey(element) >= 0);
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BackingMap map = this.backing;
        map.getClass();
        return new BackingIterator(map, 1);
    }

    @Override
    public final int getSize() {
        return backing.length;
    }

    @Override
    public final boolean remove(Object element) {
        BackingMap map = this.backing;
        map.checkIsMutable();
        int i = map.findKey(element);
        // A negative index means the key is absent, so nothing changes.
        if (i < 0) {
                return false;
        }
        map.removeAt(i);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable();
        return super.retainAll(elements);
    }
}
