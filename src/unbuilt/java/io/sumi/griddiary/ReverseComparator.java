/*
 * Comparator that reverses another by swapping the argument order before delegating. Equality and
 * hashCode follow the wrapped comparator: reversals of equal comparators are equal, and the hash
 * is the negated inner hash.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class ReverseComparator extends ComparatorBase implements Serializable {
    public final ComparatorBase original;

    public ReverseComparator(ComparatorBase comparatorBase) {
        this.original = comparatorBase;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments instead of negating the result avoids overflow when the inner
        // compare returns Integer.MIN_VALUE.
        return this.original.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.original.equals(((ReverseComparator) obj).original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -this.original.hashCode();
    }

    @Override // io.sumi.griddiary.ComparatorBase
    public final ComparatorBase getOriginal() {
        return this.original;
    }

    @Override
    public final String toString() {
        return this.original.toString().concat(".reverse()");
    }
}
