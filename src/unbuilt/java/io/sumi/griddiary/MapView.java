/*
 * Provides two live set views over one OrderedTreeMap. Kind 0 behaves as an entry set and any
 * other kind as a key set. Both read and write through to the map, so clear, remove and size act
 * on the map itself. Iteration uses a LinkedEntryIterator with the kind as its mode.
 */
package io.sumi.griddiary;

import j$.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet {
    public final int kind;
    public final OrderedTreeMap map;

    public MapView(OrderedTreeMap map, int i) {
        super();
        this.kind = i;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                {
                    // Objects that are not Map.Entry are never reported as contained.
                    boolean isEntry = o instanceof Map.Entry;
                    boolean found = false;
                    if (isEntry) {
                        Map.Entry entry = (Map.Entry) o;
                        OrderedTreeMap map = this.map;
                        Object key = entry.getKey();
                        TreeNode missing = null;
                        TreeNode node;
                        // A null key is never looked up and counts as absent.
                        if (key != null) {
                            try {
                                node = map.find(key, false);
                            } catch (ClassCastException e) {
                                // A key of an incompatible type makes find throw
                                // ClassCastException, which is reported as not found instead of
                                // propagating.
                                node = null;
                            }
                        } else {
                            node = null;
                        }
                        // An entry matches only if its key is present and the stored value equals
                        // its value, with nulls compared by Objects.equals. With key a mapped to
                        // 1, the entry (a,1) is contained but (a,2) is not.
                        if ((node != null && Objects.equals(node.value, entry.getValue()) ? node : missing) != null) {
                            found = true;
                        }
                    }
                    return found;
                }
            default:
                // In the key view, membership is simply the map's containsKey.
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new LinkedEntryIterator(map, 0);
            default:
                return new LinkedEntryIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                {
                    boolean isEntry = o instanceof Map.Entry;
                    boolean removed = false;
                    if (isEntry) {
                        Map.Entry entry = (Map.Entry) o;
                        OrderedTreeMap map = this.map;
                        Object key = entry.getKey();
                        TreeNode match = null;
                        TreeNode node;
                        if (key != null) {
                            try {
                                node = map.find(key, false);
                            } catch (ClassCastException e) {
                                node = null;
                            }
                        } else {
                            node = null;
                        }
                        // Removal requires the same key-and-value match as contains, so removing
                        // (a,2) leaves a mapped to 1 untouched.
                        if (node != null && Objects.equals(node.value, entry.getValue())) {
                            match = node;
                        }
                        if (match != null) {
                            removed = true;
                            map.removeNode(match, true);
                        }
                    }
                    return removed;
                }
            default:
                {
                    OrderedTreeMap map = this.map;
                    boolean removed = false;
                    TreeNode node = null;
                    // A null key or an incompatibly typed key finds no node, so nothing is removed
                    // and false is returned.
                    if (o != null) {
                        try {
                            node = map.find(o, false);
                        } catch (ClassCastException e) {}
                    }
                    if (node != null) {
                        map.removeNode(node, true);
                    }
                    // True exactly when a node was found and removed.
                    return node != null ? true : removed;
                }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Both views report the map's size field, since each entry has exactly one key.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
