/*
 * Comparator base whose reverse() wraps this instance in ReversedComparator.
 */
package io.sumi.griddiary;

import java.util.Comparator;

public abstract class AbstractComparator2 implements Comparator {
    public AbstractComparator2 reverse() {
        return new ReversedComparator(this);
    }
}
