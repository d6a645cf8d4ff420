/*
 * Adapts a counted, extractable collection to the List interface: remove(int) and size() are final
 * and route to extractAt and getCount, which subclasses must supply.
 */
package io.sumi.griddiary;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractCountedList extends AbstractList implements List, IndexedCollection {
    public abstract Object extractAt(int i);

    public abstract int getCount();

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        return extractAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return getCount();
    }
}
