/*
 * Holds two CharPredicates and a variant number. Only test(int) uses the pair, passing first,
 * second and the code to if_.else__2 for variant 0 and to if_.this__2 for any other variant. Every
 * other method ignores the variant and hands this predicate to an if_ helper or to the
 * IntPredicate defaults from j$.util.function.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.misc.CharPredicate;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class CombinedCharPredicate implements CharPredicate {
    public final int variant;
    public final CharPredicate first;
    public final CharPredicate second;

    public CombinedCharPredicate(CharPredicate charPredicate, CharPredicate charPredicate2, int i) {
        this.variant = i;
        this.first = charPredicate;
        this.second = charPredicate2;
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate and(CharPredicate charPredicate) {
        switch (this.variant) {
            case 0:
                return com.vladsch.flexmark.util.misc.if_.if__2(this, charPredicate);
            default:
                return com.vladsch.flexmark.util.misc.if_.if__2(this, charPredicate);
        }
    }

    /**
     * The IntPredicate overloads of and and or use the defaults from IntPredicate$_CC, so their
     * result is an IntPredicate, not a CharPredicate.
     */
    public final IntPredicate and(IntPredicate intPredicate) {
        switch (this.variant) {
            case 0:
                return IntPredicate$_CC.$default$and(this, intPredicate);
            default:
                return IntPredicate$_CC.$default$and(this, intPredicate);
        }
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate negate() {
        switch (this.variant) {
            case 0:
                return com.vladsch.flexmark.util.misc.if_.for__2(this);
            default:
                return com.vladsch.flexmark.util.misc.if_.for__2(this);
        }
    }

    /**
     * negate_2 returns an IntPredicate through if_.new__2, while negate returns a CharPredicate
     * through if_.for__2.
     */
    @Override
    public final IntPredicate negate_2() {
        switch (this.variant) {
            case 0:
                return com.vladsch.flexmark.util.misc.if_.new__2(this);
            default:
                return com.vladsch.flexmark.util.misc.if_.new__2(this);
        }
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate or(CharPredicate charPredicate) {
        switch (this.variant) {
            case 0:
                return com.vladsch.flexmark.util.misc.if_.try__2(this, charPredicate);
            default:
                return com.vladsch.flexmark.util.misc.if_.try__2(this, charPredicate);
        }
    }

    public final IntPredicate or(IntPredicate intPredicate) {
        switch (this.variant) {
            case 0:
                return IntPredicate$_CC.$default$or(this, intPredicate);
            default:
                return IntPredicate$_CC.$default$or(this, intPredicate);
        }
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final boolean test(char c) {
        switch (this.variant) {
            case 0:
                return com.vladsch.flexmark.util.misc.if_.case__2(this, c);
            default:
                return com.vladsch.flexmark.util.misc.if_.case__2(this, c);
        }
    }

    @Override
    public final boolean test(int charCode) {
        switch (this.variant) {
            case 0:
                return com.vladsch.flexmark.util.misc.if_.else__2(this.first, this.second, charCode);
            default:
                return com.vladsch.flexmark.util.misc.if_.this__2(this.first, this.second, charCode);
        }
    }
}
