/*
 * Live collection of the values of one of two map types, chosen by constructor: kind 0 wraps a
 * HashMapCore and kind 1 wraps a PersistentMapBuilder. Size, contains, clear and iteration go
 * straight to the map, so the view and the map always agree. Adding is refused. For kind 0,
 * removals check that the map is mutable first; kind 1 relies on AbstractCollection's
 * iterator-based versions.
 */
package io.sumi.griddiary;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, MutableCollectionMarker {

    /**
     * Set to 0 or 1 by the constructors. Every switch tests only for 0 and treats any other value
     * as the builder.
     */
    public final int kind;
    public final Object backing;

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        // Kind 0 throws at once. Kind 1 uses AbstractCollection.addAll, which calls add for each
        // element and so also throws; an empty argument returns false.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((HashMapCore) this.backing).clear();
                return;
            default:
                ((PersistentMapBuilder) this.backing).clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return ((HashMapCore) this.backing).containsValue(element);
            default:
                return ((PersistentMapBuilder) this.backing).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((HashMapCore) this.backing).isEmpty();
            default:
                // AbstractCollection.isEmpty goes through size(), which reads the builder's size
                // field.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new HashMapCoreIterator((HashMapCore) this.backing, 2);
            default:
                {
                    // The builder's iterator is given a preallocated array of eight
                    // ValueNodeIterator objects, all built with the same argument.
                    ArrayIterator[] iterators = new ArrayIterator[8];
                    for (int i = 0; i < 8; i++) {
                        iterators[i] = new ValueNodeIterator(2);
                    }
                    return new PersistentValuesIterator((PersistentMapBuilder) this.backing, iterators);
                }
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                {
                    HashMapCore map = (HashMapCore) this.backing;
                    // The mutability check comes before the lookup, so a read-only map fails even
                    // when the value is absent.
                    map.checkIsMutable();
                    int index = map.indexOfValue(element);
                    // A negative index means no entry has this value; false is returned and the
                    // map is left unchanged.
                    if (index < 0) {
                        return false;
                    }
                    map.removeEntryAt(index);
                    return true;
                }
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                ((HashMapCore) this.backing).checkIsMutable();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                ((HashMapCore) this.backing).checkIsMutable();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Reads the map's size field directly, with no walk over entries.
                return ((HashMapCore) this.backing).size;
            default:
                return ((PersistentMapBuilder) this.backing).size;
        }
    }

    public MapValuesView(HashMapCore backing) {
        super();
        this.kind = 0;
        this.backing = backing;
    }

    public MapValuesView(PersistentMapBuilder backing) {
        super();
        this.kind = 1;
        this.backing = backing;
    }
}
