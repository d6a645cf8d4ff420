/*
 * Abstract ordering with three shared singletons: EQUAL, and LESS and GREATER built with -1 and 1.
 * Subclasses supply combine and getOrder.
 */
package io.sumi.griddiary;

public abstract class Ordering {
    public static final ActiveOrdering EQUAL = new ActiveOrdering();
    public static final ResultOrdering LESS = new ResultOrdering(-1);
    public static final ResultOrdering GREATER = new ResultOrdering(1);

    public abstract Ordering combine(Predicate left, Predicate right);

    public abstract int getOrder();
}
