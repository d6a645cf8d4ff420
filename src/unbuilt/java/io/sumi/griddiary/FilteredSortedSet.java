/*
 * Presents a sorted set as only the elements a predicate accepts, reading through to the delegate
 * on every call instead of copying. Range views wrap the delegate's own view with the same
 * predicate. first and last search the delegate in order for the nearest accepted element.
 */
package io.sumi.griddiary;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    @Override
    public final Comparator comparator() {
        // Filtering drops elements but never reorders them, so the delegate's comparator stays
        // valid. Every method here casts delegate to SortedSet, so the Set given to the
        // constructor must be one.
        return ((SortedSet) this.delegate).comparator();
    }

    @Override
    public final Object first() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        ObjectPredicate objectPredicate = this.predicate;
        objectPredicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (objectPredicate.apply(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.delegate).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        // Walks down from the top: a rejected last() is excluded by narrowing to headSet(last).
        // For {1,2,3} accepting only 1, elements 3 and 2 are dropped and then 1 is returned. If
        // nothing passes, the empty headSet's last() throws NoSuchElementException.
        SortedSet sortedSet = (SortedSet) this.delegate;
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.delegate).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.delegate).tailSet(obj), this.predicate);
    }

    public FilteredSortedSet(Set set, ObjectPredicate objectPredicate) {
        super(set, objectPredicate);
    }
}
