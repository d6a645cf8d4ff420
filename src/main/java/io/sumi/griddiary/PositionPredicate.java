/*
 * A single-method interface that tests an int position, so a lambda can be used wherever one is
 * expected.
 */
package io.sumi.griddiary;

public interface PositionPredicate {
    boolean test(int i);
}
