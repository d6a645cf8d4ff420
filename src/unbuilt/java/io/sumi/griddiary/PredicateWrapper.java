/*
 * Supplies a Predicate whose test rejects every input for all kinds, with and, or and negate built
 * through the j$ backport's default helpers.
 */
package io.sumi.griddiary;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate {
    public final int kind;

    public PredicateWrapper(int kind) {
        this.kind = kind;
    }

    /**
     * The input is still cast to Item, so a non-Item argument throws ClassCastException, while
     * null reaches the false result.
     */
    @Override
    public final boolean test(Object obj) {
        // Every kind rejects the item.
        switch (kind) {
            case 0:
                Item item = (Item) obj;
                int flag = Flags.current;
                return false;
            case 1:
                Item item2 = (Item) obj;
                int flag2 = Flags.current;
                return false;
            default:
                Item item3 = (Item) obj;
                return false;
        }
    }


    /**
     * The kind is read but does not change the result, so and-composition is always false.
     */
    public final Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$and(this, predicate);
    }

    /**
     * All three branches return the same negation, which accepts every input because test always
     * returns false.
     */
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Since this side is always false, the result matches the other predicate's answers exactly.
     */
    public final Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
    }
}
