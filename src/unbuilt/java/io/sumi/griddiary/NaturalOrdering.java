/*
 * Orders objects by their own compareTo, as a shared singleton whose reverse is the matching
 * reverse singleton.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object left, Object right) {
        Comparable leftCmp = (Comparable) left;
        Comparable rightCmp = (Comparable) right;
        // These getClass calls throw NullPointerException for a null argument before any
        // comparison runs.
        leftCmp.getClass();
        rightCmp.getClass();
        return leftCmp.compareTo(rightCmp);
    }

    @Override
    public final BaseOrdering reverse() {
        return NaturalReverseOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
