/*
 * A live view of a delegate set limited to elements the predicate accepts: reads filter on the fly
 * and writes go straight through to the delegate. Adding an element the predicate rejects throws
 * IllegalArgumentException, and removals only touch accepted elements. Size, isEmpty and iteration
 * walk the delegate on every call, so their cost grows with the delegate, not with the view.
 */
package io.sumi.griddiary;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set delegate;
    public final ObjectPredicate predicate;

    public FilteredSet(Set set, ObjectPredicate predicate2) {
        this.delegate = (Set) set;
        this.predicate = predicate2;
    }

    @Override
    public final boolean add(Object obj) {
        if (this.predicate.apply(obj)) {
            return this.delegate.add(obj);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Every element is checked before any is added, so one rejected element leaves the delegate
     * unchanged.
     */
    @Override
    public final boolean addAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.predicate.apply(it.next())) {
                throw new IllegalArgumentException();
            }
        }
        return this.delegate.addAll(collection);
    }

    /**
     * Removes only accepted elements from the delegate. For random-access lists the kept elements
     * are compacted forward in place and the tail is cut in one call; example: in [a, B, c] with
     * only B accepted, c moves to index 1 and everything from index 2 is cleared.
     */
    @Override
    public final void clear() {
        Iterable iterable = this.delegate;
        boolean z = iterable instanceof RandomAccess;
        ObjectPredicate objectPredicate = this.predicate;
        if (z && (iterable instanceof List)) {
            List list = (List) iterable;
            objectPredicate.getClass();
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = list.get(i2);
                if (!objectPredicate.apply(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (UnsupportedOperationException | IllegalArgumentException unused) {
                            SharedUtils.removeIfInRange(list, objectPredicate, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Other delegates remove accepted elements through their iterator.
        Iterator it = iterable.iterator();
        objectPredicate.getClass();
        while (it.hasNext()) {
            if (objectPredicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.delegate;
        collection.getClass();
        boolean z = false;
        try {
            z = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        if (z) {
            return this.predicate.apply(obj);
        }
        return false;
    }

    /**
     * Stops at the first element not in the view; an empty collection gives true.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        boolean z = false;
        Iterator it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                z = true;
                break;
            } else if (!contains(it.next())) {
                break;
            }
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        return SpanUtils.equalsImpl(this, obj);
    }

    @Override
    public final int hashCode() {
        return SpanUtils.hashCodeImpl(this);
    }

    /**
     * Finds the index of the first accepted element, or -1 if there is none; the view is empty
     * only when the result is -1.
     */
    @Override
    public final boolean isEmpty() {
        Iterator it = this.delegate.iterator();
        ObjectPredicate objectPredicate = this.predicate;
        AttrIds.checkNotNull(objectPredicate, "predicate");
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (objectPredicate.apply(it.next())) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        boolean z = false;
        if (i != -1) {
            z = true;
        }
        return !z;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        ObjectPredicate p = this.predicate;
        p.getClass();
        return new FilteringIterator(it, p);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking membership through the filter first keeps a delegate element the predicate
        // rejects from being removed.
        return contains(obj) && this.delegate.remove(obj);
    }

    /**
     * Only accepted elements can be removed, so delegate elements outside the view survive
     * removeAll and retainAll alike; the result is true if anything was removed.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        Iterator it = this.delegate.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // Copying through the filtered iterator means the array holds only accepted elements.
        return CardSurface.toList(iterator()).toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CardSurface.toList(iterator()).toArray(objArr);
    }
}
