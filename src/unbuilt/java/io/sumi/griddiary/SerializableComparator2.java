/*
 * Serializable comparator that delegates comparison, equality, hash code and string form to the
 * wrapped ResourceId comparator.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class SerializableComparator2 extends AbstractComparator2 implements Serializable {
    public final ResourceId comparator;

    public SerializableComparator2(ResourceId comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Two wrappers are equal when their delegates are equal, which matches hashCode; any
            // other object, null included, is unequal.
            return object instanceof SerializableComparator2 ? comparator.equals(((SerializableComparator2) object).comparator) : false;
        }
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
