/*
 * Character predicate bound to one captured char, usable both as a flexmark CharPredicate and as a
 * java.util.function.IntPredicate. The int test passes the captured char and the argument to
 * if_.super__2. The char test and the CharPredicate and, or and negate combinators also route
 * through if_ helpers.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.misc.CharPredicate;
import com.vladsch.flexmark.util.misc.if_;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class CharMatcher implements CharPredicate {
    public final char $c;

    public CharMatcher(char c) {
        this.$c = c;
    }

    /**
     * The and and or methods come in overload pairs. An IntPredicate argument goes to the
     * desugared IntPredicate defaults and returns a plain IntPredicate, while a CharPredicate
     * argument keeps the CharPredicate type.
     */
    @Override // java.util.function.IntPredicate
    public final IntPredicate and(IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$and(this, intPredicate);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate and(CharPredicate charPredicate) {
        return if_.if__2(this, charPredicate);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate negate() {
        return if_.for__2(this);
    }

    @Override // java.util.function.IntPredicate
    public final IntPredicate or(IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$or(this, intPredicate);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate or(CharPredicate charPredicate) {
        return if_.try__2(this, charPredicate);
    }

    @Override // java.util.function.IntPredicate, com.vladsch.flexmark.util.misc.CharPredicate
    public final boolean test(int i) {
        return if_.super__2(this.$c, i);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final boolean test(char c) {
        return if_.case__2(this, c);
    }
}
