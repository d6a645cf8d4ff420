/*
 * Orders Triplet items by their nullable Int third component; rhs goes first to compareValues,
 * reversing its order.
 */
package io.sumi.griddiary.fragment.main

import io.sumi.griddiary.Triplet
import io.sumi.griddiary.ValueComparisons
import java.util.Comparator

class TagComparator<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return ValueComparisons.compareValues(
                (rhs as Triplet<String, *, Int?>).third,
                (lhs as Triplet<String, *, Int?>).third)
    }
}
