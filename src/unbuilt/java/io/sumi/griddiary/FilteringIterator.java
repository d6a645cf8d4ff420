/*
 * Iterates over the elements of another iterator that pass a filter. In mode 0 a Predicate
 * decides; in mode 1 an element passes when the CollectionFilter's allowed collection contains it.
 * hasNext finds and caches the next match, and next hands it out and resets the state so that the
 * following hasNext searches again.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends BaseIterator {
    public Iterator iterator;
    public Object nextValue;
    public Object source;
    // 1 = value ready, 2 = not computed, 3 = done, 4 = failed
    public int state = 2;
    public int mode = 0;

    public FilteringIterator() {
        super(0);
    }

    public FilteringIterator(Iterator iterator, Predicate predicate) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.source = predicate;
    }

    public FilteringIterator(CollectionFilter collectionFilter) {
        this();
        this.mode = 1;
        this.source = collectionFilter;
        // Mode 1 walks the filter's own collection rather than a separately given iterator.
        this.iterator = collectionFilter.collection.iterator();
    }

    /**
     * Advances the source until it finds a match or reaches the end, and skipped elements are
     * consumed. On a match it stores the element in nextValue, sets state 1 and returns true; at
     * the end it sets state 3 and returns false.
     */
    private boolean computeNext() {
        Object obj;
        switch (this.mode) {
            case 0:
                while (true) {
                    Iterator it = this.iterator;
                    if (!it.hasNext()) {
                        this.state = 3;
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((Predicate) this.source).apply(obj)) {
                        break;
                    }
                }
                break;
            default:
                while (true) {
                    Iterator it2 = this.iterator;
                    if (!it2.hasNext()) {
                        this.state = 3;
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((CollectionFilter) this.source).allowed.contains(obj)) {
                        break;
                    }
                }
                break;
        }
        this.nextValue = obj;
        if (this.state == 3) {
            return false;
        }
        this.state = 1;
        return true;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 4) {
            // A normalizeState result of 0 returns true at once, 2 returns false, and any other
            // result starts a search.
            int normalizeState = FilePathUtils.normalizeState(i);
            if (normalizeState == 0) {
                return true;
            }
            if (normalizeState != 2) {
                // State 4 holds during the search, so a hasNext reentered from the predicate
                // throws IllegalStateException. If the predicate throws, the state stays 4 and
                // every later hasNext throws too.
                this.state = 4;
                return computeNext();
            }
            return false;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to state 2 makes the next hasNext search again, and clearing nextValue
            // drops the iterator's reference to the returned element.
            this.state = 2;
            Object obj = this.nextValue;
            this.nextValue = null;
            return obj;
        }
        throw new NoSuchElementException();
    }
}
