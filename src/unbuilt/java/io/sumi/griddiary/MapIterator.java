/*
 * Iterates the slots of a HashMapCore and yields entries, keys or values depending on mode. The
 * constructor records the map's modCount and moves to the first occupied slot, and next then
 * checks that count, returns the current slot and moves on again. lastIndex keeps the slot last
 * returned, which is -1 until next first succeeds.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class MapIterator extends BufferIterator implements Iterator, CollectionMarker {
    /**
     * 0 yields MapEntry2 views, 1 yields keys, and any other value yields values.
     */
    public final int mode;

    public MapIterator(HashMapCore map, int i) {
        super(0);
        this.mode = i;
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        // The cursor is moved onto the first occupied slot here, so next can return the current
        // index without searching first.
        skipEmptySlots();
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                checkForComodification();
                int i = this.index;
                HashMapCore hashMapCore = (HashMapCore) this.map;
                // An index at or past the map's length means every slot has been seen, so next
                // throws NoSuchElementException.
                if (i < hashMapCore.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // The entry is a view bound to the map and slot i rather than a copy of the
                    // key and value.
                    MapEntry2 b = new MapEntry2(hashMapCore, i);
                    skipEmptySlots();
                    return b;
                }
                throw new NoSuchElementException();
            case 1:
                checkForComodification();
                int i2 = this.index;
                HashMapCore hashMapCore2 = (HashMapCore) this.map;
                if (i2 < hashMapCore2.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    Object obj = hashMapCore2.keys[i2];
                    skipEmptySlots();
                    return obj;
                }
                throw new NoSuchElementException();
            default:
                checkForComodification();
                int i3 = this.index;
                HashMapCore hashMapCore3 = (HashMapCore) this.map;
                if (i3 < hashMapCore3.length) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] objArr2 = hashMapCore3.values;
                    // The values array can be null in the map, so this mode fails with a null
                    // check before indexing it.
                    Intrinsics.checkNotNull(objArr2);
                    Object obj2 = objArr2[this.lastIndex];
                    skipEmptySlots();
                    return obj2;
                }
                throw new NoSuchElementException();
        }
    }
}
