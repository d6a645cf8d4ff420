/*
 * Gives a Set view of a CompactMap that reads and writes through to it. Every operation except
 * clear and size first asks delegateOrNull for a backing Map and, when one exists, forwards to its
 * entrySet or keySet; otherwise it works on the map's own key, value and entry arrays and its hash
 * table. clear and size go straight to the map whatever the view type, and removal through either
 * view changes the map itself.
 */
package io.sumi.griddiary;

import j$.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Entry set (view type 0) or key set (any other view type) of a {@link CompactMap}. */
public final class MapKeyValueView extends AbstractSet {

    public final int viewType;

    public final CompactMap map;

    public MapKeyValueView(CompactMap compactMap, int i) {
        super();
        this.viewType = i;
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        // Both views clear the whole map, so clearing the key set also drops every value.
        switch (this.viewType) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.viewType) {
            case 0: {
                CompactMap backingMap = this.map;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    // With a delegate, membership is the delegate entry set's own test.
                    return delegate.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Without one, only a Map.Entry can match: its key must be present, since
                    // indexOf gives -1 for an absent key, and the stored value must pass
                    // SetUtils.equal against the entry's value.
                    int index = backingMap.indexOf(entry.getKey());
                    if (index != -1 && SetUtils.equal(backingMap.valueArray()[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.viewType) {
            case 0: {
                CompactMap backingMap = this.map;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // Without a delegate, CompactMapIterator walks the arrays directly, given 1 for
                // entries and 0 for keys.
                return new CompactMapIterator(backingMap, 1);
            }
            default: {
                CompactMap backingMap = this.map;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.keySet().iterator();
                }
                return new CompactMapIterator(backingMap, 0);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.viewType) {
            case 0: {
                CompactMap backingMap = this.map;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                // When needsAllocArrays reports true, removal returns false without touching the
                // table.
                if (backingMap.needsAllocArrays()) {
                    return false;
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                int mask = backingMap.hashTableMask();
                Object table = backingMap.table;
                // Objects.requireNonNull throws NullPointerException if the hash table is absent
                // at this point.
                Objects.requireNonNull(table);
                // Key and value are passed together, so an entry is removed only as a matching
                // pair; a result of -1 is treated as no match.
                int removedIndex = Toasts.removeEntry(entry.getKey(), entry.getValue(), mask, table, backingMap.entryArray(), backingMap.keyArray(), backingMap.valueArray());
                if (removedIndex == -1) {
                    return false;
                }
                // These updates run only after a successful removal; moveLastEntry gets the freed
                // index while entryCount still counts the removed entry, and a miss returns false
                // with the map untouched.
                backingMap.moveLastEntry(removedIndex, mask);
                backingMap.entryCount--;
                backingMap.metadata += 32;
                return true;
            }
            default: {
                CompactMap backingMap = this.map;
                Map delegate = backingMap.delegateOrNull();
                if (delegate != null) {
                    return delegate.keySet().remove(obj);
                }
                // removeKey reports a missing key as CompactMap.NOT_FOUND, compared here by
                // identity.
                return backingMap.removeKey(obj) != CompactMap.NOT_FOUND;
            }
        }
    }

    @Override
    public final int size() {
        // Both views report the map's entry count, since keys and entries pair one to one.
        switch (this.viewType) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
