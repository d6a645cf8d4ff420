/*
 * List view over the values stored under one key of a SharedState2, whose wrappedMap maps keys to
 * collections and whose totalSize counts elements across all keys. Each size-changing method
 * adjusts totalSize by the change. When a view goes from empty to non-empty its delegate is put
 * into the map, and the key is removed once it empties. Views made by subList keep the top-level
 * view as parent and route map updates through it. refreshDelegate runs first so a stale view
 * picks up a newly stored collection or detects that its parent has moved on.
 */
package io.sumi.griddiary;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
    public final Object key;
    public final WrappedCollection parent;
    /**
     * The parent's delegate as it was at construction, null for a top-level view; refreshDelegate
     * compares against it.
     */
    public final Collection originalDelegate;
    /**
     * Replaced by refreshDelegate while a top-level view is empty and the map holds a collection
     * for key.
     */
    public Collection delegate;
    public final SharedState2 root;
    /**
     * root and map are set to the same SharedState2, so updating totalSize through either is
     * equivalent.
     */
    public final SharedState2 map;

    public WrappedCollection(SharedState2 map, Object key, List l, WrappedCollection parent) {
        this.map = map;
        this.root = map;
        this.key = key;
        this.delegate = l;
        this.parent = parent;
        this.originalDelegate = (parent == null) ? null : parent.delegate;
    }

    public final boolean add(Object o) {
        this.refreshDelegate();
        // Emptiness is read before adding, since only the empty-to-non-empty step needs the map
        // updated. Example: a key with no values gets x, totalSize rises by 1 and key now maps to
        // the delegate.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(o);
        if(changed) {
            ++this.root.totalSize;
            if(wasEmpty) {
                this.putDelegateInMap();
            }
        }
        return changed;
    }
    
    public final boolean addAll(Collection c) {
        if(c.isEmpty()) {
            return false;
        } else {
            // size() refreshes the delegate first, so no separate refreshDelegate call is needed.
            // Example: old size 2 plus 3 added elements gives new size 5, and totalSize rises by
            // 3.
            int oldSize = this.size();
            boolean changed = this.delegate.addAll(c);
            if(changed) {
                int newSize = this.delegate.size();
                this.root.totalSize += newSize - oldSize;
                if(oldSize == 0) {
                    this.putDelegateInMap();
                }
            }
            return changed;
        }
    }
    
    public final void clear() {
        int oldSize = this.size();
        if(oldSize != 0) {
            this.delegate.clear();
            this.root.totalSize -= oldSize;
            this.removeIfEmpty();
        }
    }
    
    public final boolean contains(Object o) {
        this.refreshDelegate();
        return this.delegate.contains(o);
    }
    
    public final boolean containsAll(Collection c) {
        this.refreshDelegate();
        return this.delegate.containsAll(c);
    }

    /**
     * A sub-list view defers to its parent, since the emptiness of the top-level backing list, not
     * the slice, decides whether the key leaves the map.
     */
    public final void removeIfEmpty() {
        if(this.parent != null) {
            this.parent.removeIfEmpty();
        } else if(this.delegate.isEmpty()) {
            this.root.wrappedMap.remove(this.key);
        }

    }
    
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        } else {
            this.refreshDelegate();
            return this.delegate.equals(o);
        }
    }

    @Override
    public final Object get(int index) {
        this.refreshDelegate();
        return ((List)this.delegate).get(index);
    }
    
    public final int hashCode() {
        this.refreshDelegate();
        return this.delegate.hashCode();
    }
    
    public final int indexOf(Object o) {
        this.refreshDelegate();
        return ((List)this.delegate).indexOf(o);
    }
    
    public final Iterator iterator() {
        this.refreshDelegate();
        return new WrappedIterator(this);
    }
    
    public final int lastIndexOf(Object o) {
        this.refreshDelegate();
        return ((List)this.delegate).lastIndexOf(o);
    }
    
    public final ListIterator listIterator() {
        this.refreshDelegate();
        return new WrappedListIterator(this);
    }

    /**
     * Only the top-level view writes to the map, storing its own delegate under key.
     */
    public final void putDelegateInMap() {
        if(this.parent != null) {
            this.parent.putDelegateInMap();
        } else {
            this.root.wrappedMap.put(this.key, this.delegate);
        }

    }
    
    public final boolean remove(Object o) {
        this.refreshDelegate();
        boolean val = this.delegate.remove(o);
        if(val) {
            --this.root.totalSize;
            this.removeIfEmpty();
        }
        return val;
    }
    
    public final boolean removeAll(Collection c) {
        if(c.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.delegate.removeAll(c);
            if(changed) {
                int newSize = this.delegate.size();
                // newSize - oldSize is negative here, so totalSize shrinks by the number of
                // removed elements.
                this.root.totalSize += newSize - oldSize;
                this.removeIfEmpty();
            }

            return changed;
        }
    }
    
    public final boolean retainAll(Collection c) {
        // Calling getClass on c throws NullPointerException for a null argument before anything
        // changes.
        c.getClass();
        int oldSize = this.size();
        boolean changed = this.delegate.retainAll(c);
        if(changed) {
            int newSize = this.delegate.size();
            this.root.totalSize += newSize - oldSize;
            this.removeIfEmpty();
        }
        return changed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.refreshDelegate();
        return ((List)this.delegate).set(index, element);
    }
    
    public final int size() {
        this.refreshDelegate();
        return this.delegate.size();
    }
    
    public final List subList(int fromIndex, int toIndex) {
        this.refreshDelegate();
        List subList = ((List)this.delegate).subList(fromIndex, toIndex);
        // The slice keeps the same map and key, and its parent is the top-level view even when
        // this view is itself a sub-list.
        WrappedCollection owner = this.parent == null ? this : this.parent;
        SharedState2 map = this.map;
        map.getClass();
        return subList instanceof RandomAccess ? new RandomAccessList(map, this.key, subList, owner) : new WrappedCollection(map, this.key, subList, owner);
    }
    
    public final String toString() {
        this.refreshDelegate();
        return this.delegate.toString();
    }

    /**
     * A sub-list refreshes its parent first, then throws ConcurrentModificationException if the
     * parent's delegate is no longer the one it was built over. A top-level view takes the map's
     * collection for key only while its own delegate is empty; a missing entry leaves the delegate
     * as is.
     */
    public final void refreshDelegate() {
        if(this.parent != null) {
            this.parent.refreshDelegate();
            if(this.parent.delegate != this.originalDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if(this.delegate.isEmpty()) {
            Collection newValues = (Collection)this.root.wrappedMap.get(this.key);
            if(newValues != null) {
                this.delegate = newValues;
            }
        }

    }

    @Override
    public final ListIterator listIterator(int index) {
        this.refreshDelegate();
        return new WrappedListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        this.refreshDelegate();
        // Removing by index takes exactly one element, so totalSize drops by one; an invalid index
        // throws from the list before the count changes.
        Object oldValue = ((List)this.delegate).remove(index);
        --this.map.totalSize;
        this.removeIfEmpty();
        return oldValue;
    }

    @Override
    public final void add(int index, Object element) {
        this.refreshDelegate();
        boolean wasEmpty = this.delegate.isEmpty();
        ((List)this.delegate).add(index, element);
        ++this.map.totalSize;
        if(wasEmpty) {
            this.putDelegateInMap();
        }

    }

    @Override
    public final boolean addAll(int index, Collection c) {
        if(c.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = ((List)this.delegate).addAll(index, c);
            if(changed) {
                int newSize = this.delegate.size();
                this.map.totalSize += newSize - oldSize;
                if(oldSize == 0) {
                    this.putDelegateInMap();
                }
            }

            return changed;
        }
    }
}
