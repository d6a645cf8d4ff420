/*
 * A character predicate whose test is chosen by an integer kind fixed at construction. The int
 * test switches on kind to one of the static tests in if_. The char test and the and, or and
 * negate combinators hand this object to if_ helpers. The IntPredicate overloads reuse the stock
 * default combinators, so the class also composes with plain java.util.function predicates.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.misc.CharPredicate;
import com.vladsch.flexmark.util.misc.if_;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class KindCharPredicate implements CharPredicate {
    // Selects which character test this predicate applies
    public final int kind;

    public KindCharPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharPredicate and(CharPredicate predicate) {
        return if_.if__2(this, predicate);
    }

    @Override
    public final CharPredicate negate() {
        return if_.for__2(this);
    }

    @Override
    public final CharPredicate or(CharPredicate predicate) {
        return if_.try__2(this, predicate);
    }

    @Override
    public final boolean test(final char n) {
        return if_.case__2(this, n);
    }

    /**
     * These overloads take java.util.function.IntPredicate rather than CharPredicate and forward
     * to the default implementations in IntPredicate$_CC.
     */
    public final IntPredicate and(IntPredicate predicate) {
        return IntPredicate$_CC.$default$and(this, predicate);
    }

    public final IntPredicate or(IntPredicate predicate) {
        return IntPredicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(final int n) {
        // Each kind maps to one static test on the same argument; for example kind 12 calls
        // if_.a(n) and kind 27 calls if_.extends__2(n).
        switch (this.kind) {
            case 0: {
                return if_.package__2(n);
            }
            case 1: {
                return if_.private__2(n);
            }
            case 2: {
                return if_.abstract__2(n);
            }
            case 3: {
                return if_.public__2(n);
            }
            case 4: {
                return if_.strictfp__2(n);
            }
            case 5: {
                return if_.volatile__2(n);
            }
            case 6: {
                return if_.interface__2(n);
            }
            case 7: {
                return if_.protected__2(n);
            }
            case 8: {
                return if_.transient__2(n);
            }
            case 9: {
                return if_.implements__2(n);
            }
            case 10: {
                return if_.instanceof__2(n);
            }
            case 11: {
                return if_.synchronized__2(n);
            }
            case 12: {
                return if_.a(n);
            }
            case 13: {
                return if_.continue__2(n);
            }
            case 14: {
                return if_.b(n);
            }
            case 15: {
                return if_.c(n);
            }
            case 16: {
                return if_.d(n);
            }
            case 17: {
                return if_.e(n);
            }
            case 18: {
                return if_.f(n);
            }
            case 19: {
                return if_.g(n);
            }
            case 20: {
                return if_.native__2(n);
            }
            case 21: {
                return if_.h(n);
            }
            case 22: {
                return if_.return__2(n);
            }
            case 23: {
                return if_.static__2(n);
            }
            case 24: {
                return if_.switch__2(n);
            }
            case 25: {
                return if_.throws__2(n);
            }
            case 26: {
                return if_.default__2(n);
            }
            case 27: {
                return if_.extends__2(n);
            }
            // Reached for kind 28 and for any value outside 0 to 27, so an unexpected kind still
            // yields a result instead of throwing.
            default: {
                return if_.finally__2(n);
            }
        }
    }
}
