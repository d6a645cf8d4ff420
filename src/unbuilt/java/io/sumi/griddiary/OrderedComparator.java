/*
 * Base comparator whose reverse wraps it in a ReverseComparator.
 */
package io.sumi.griddiary;

import java.util.Comparator;

public abstract class OrderedComparator implements Comparator {

    public OrderedComparator reverse() {
        return new ReverseComparator(this);
    }
}
