/*
 * Gives Java callers Kotlin's compareValues: two nulls compare as 0, otherwise compareTo decides.
 */
package io.sumi.griddiary

/** Compares two values that may be null (null first). */
object ValueComparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
