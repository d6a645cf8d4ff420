/*
 * Stateless singleton comparator over SortKey values. Starting from Ordering.EQUAL, it combines
 * the primary fields and then the secondary fields, and returns the resulting order; arguments
 * that are not SortKey fail with ClassCastException.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class NameIndexComparator extends AbstractComparator implements Serializable {
    public static final NameIndexComparator INSTANCE = new NameIndexComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        SortKey first = (SortKey) obj;
        SortKey second = (SortKey) obj2;
        Ordering ordering = Ordering.EQUAL;
        return ordering.combine(
                first.primary, second.primary).combine(first.secondary, second.secondary
                ).getOrder();
    }
}
