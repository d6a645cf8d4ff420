/*
 * Presents a BuilderMap as a mutable set: the entry set when kind is 0, the key set otherwise.
 * Adding always throws UnsupportedOperationException. Lookups, size and emptiness read the backing
 * map directly. clear and removals write straight through to it. Every removal path calls
 * backing.modCount() first. Iteration goes through a BuilderMapIterator whose mode matches kind.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderMapSet extends MutableSetBase {
    /**
     * Every operation reads or writes this map directly; the set keeps no copy of its own.
     */
    public final BuilderMap backing;

    // 0 views the map's entries, any other value views its keys.
    public final int kind;
    public BuilderMapSet(BuilderMap backing, int kind) {
        super();
        this.kind = kind;

        // Both branches perform the same check, so a null backing map throws whatever the kind.
        switch (kind) {
            case 1 -> Intrinsics.checkNotNullParameter(backing, "backing");
            default -> Intrinsics.checkNotNullParameter(backing, "backing");
        }
        this.backing = backing;
    }

    @Override public boolean add(Object element) {
        // In entry mode, a null element fails the parameter check before the
        // UnsupportedOperationException is reached.
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
                throw new UnsupportedOperationException();
            }
            default -> throw new UnsupportedOperationException();
        }
    }

    @Override public boolean addAll(Collection elements) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            }
            default -> {
                Intrinsics.checkNotNullParameter(elements, "elements");
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override public void clear() {
        switch (kind) {
            case 0 -> backing.clear();
            default -> backing.clear();
        }
    }

    @Override public boolean contains(Object element) {
        return switch (kind) {
            // A non-Map.Entry argument returns false without consulting the map. Key mode asks
            // containsKey directly.
            case 0 -> {
                boolean z = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Intrinsics.checkNotNullParameter(entry, "element");
                    z = backing.containsEntry(entry);
                }
                yield z;
            }
            default -> backing.containsKey(element);
        };
    }

    @Override public boolean containsAll(Collection elements) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(elements, "elements");
                // Entry mode delegates the whole collection to backing.containsAllEntries. Key
                // mode falls back to MutableSetBase.
                return backing.containsAllEntries(elements);
            }
            default -> {
                return super.containsAll(elements);
            }
        }
    }

    @Override public boolean isEmpty() {
        switch (kind) {
            case 0 -> {
                return backing.isEmpty();
            }
            default -> {
                return backing.isEmpty();
            }
        }
    }

    @Override public Iterator iterator() {
        return switch (kind) {
            // Mode 0 yields entries and mode 1 keys, matching kind.
            case 0 -> new BuilderMapIterator(backing, 0);
            default -> new BuilderMapIterator(backing, 1);
        };
    }

    @Override public boolean remove(Object element) {
        return switch (kind) {
            // An entry is removed only when its key exists and the stored value equals its value;
            // areEqual also treats two nulls as equal. Example: with {a=1}, removing (a, 2) finds
            // index 0, compares 1 with 2, returns false and leaves the map unchanged.
            case 0 -> {
                boolean z = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Intrinsics.checkNotNullParameter(entry, "element");
                    BuilderMap map = backing;
                    map.modCount();
                    int index = map.indexOf(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        // A key found by indexOf implies the values array exists.
                        Intrinsics.checkNotNull(values);
                        if (Intrinsics.areEqual(values[index], entry.getValue())) {
                            map.removeAt(index);
                            z = true;
                        }
                    }
                }
                yield z;
            }
            default -> {
                // Key mode removes by key alone, whatever the value, and returns whether a key was
                // found.
                BuilderMap map = backing;
                map.modCount();
                int index = map.indexOf(element);
                if (index < 0) {
                    yield false;
                } else {
                    map.removeAt(index);
                    yield true;
                }
            }
        };
    }

    @Override public boolean removeAll(Collection elements) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.modCount();
                // After modCount, the bulk work is left to MutableSetBase.
                return super.removeAll(elements);
            }
            default -> {
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.modCount();
                return super.removeAll(elements);
            }
        }
    }

    @Override public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.modCount();
                // After modCount, the bulk work is left to MutableSetBase.
                return super.retainAll(elements);
            }
            default -> {
                Intrinsics.checkNotNullParameter(elements, "elements");
                backing.modCount();
                return super.retainAll(elements);
            }
        }
    }

    @Override public final int getSize() {
        return switch (kind) {
            // Both views have one element per key, so both report the map's size.
            case 0 -> backing.size;
            default -> backing.size;
        };
    }
}
