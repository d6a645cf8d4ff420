/*
 * Functional contract that merges two long values into a single long result.
 */
package io.sumi.griddiary;

public interface LongCombiner {

    long combine(long j, long j2);
}
