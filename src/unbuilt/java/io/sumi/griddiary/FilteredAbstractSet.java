package io.sumi.griddiary;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set base whose removeAll picks the cheaper direction of iteration.
 */
public abstract class FilteredAbstractSet<E> extends AbstractSet<E> {
    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Set, java.util.Collection
    public boolean retainAll(Collection<? extends Object> elements) {
        return super.retainAll(elements);
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Set, java.util.Collection
    public boolean removeAll(Collection<? extends Object> elements) {
        if (elements instanceof ElementCountCollection) {
            // Reduces a counted collection to its distinct elements so duplicates are not removed
            // more than once.
            elements = ((ElementCountCollection) elements).distinctElements();
        }
        boolean changed = false;
        // Iterate over this set when the other collection is a larger set, otherwise remove element by element.
        if (elements instanceof Set && elements.size() > size()) {
            Iterator<E> iterator = iterator();
            while (iterator.hasNext()) {
                if (elements.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
        } else {
            for (Object element : elements) {
                // Non-set input goes this way even when large, because contains on it may be
                // linear.
                changed |= remove(element);
            }
        }
        return changed;
    }
}
