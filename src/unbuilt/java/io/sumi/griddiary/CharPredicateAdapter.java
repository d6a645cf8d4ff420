/*
 * Adapts a two-way character test to flexmark's CharPredicate, so it can be combined with other
 * predicates and with java.util.function.IntPredicate. The int kind fixed at construction matters
 * only in test(int). Every combinator and test(char) hand off to default helpers that receive this
 * adapter, so all kind-dependent behaviour lives in test(int).
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.format.TableFormatOptions;
import com.vladsch.flexmark.util.misc.CharPredicate;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class CharPredicateAdapter implements CharPredicate {
    public final int kind;

    public CharPredicateAdapter(int value) {
        this.kind = value;
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate and(CharPredicate other) {
        int i = this.kind;
        return com.vladsch.flexmark.util.misc.CharPredicateDefaults.and(this, other);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate negate() {
        // Every kind gets the same default negation; the result reflects the kind only through
        // this adapter's own test methods.
        switch (this.kind) {
            case 0:
                return com.vladsch.flexmark.util.misc.CharPredicateDefaults.negate(this);
            default:
                return com.vladsch.flexmark.util.misc.CharPredicateDefaults.negate(this);
        }
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final CharPredicate or(CharPredicate other) {
        int i = this.kind;
        return com.vladsch.flexmark.util.misc.CharPredicateDefaults.or(this, other);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final boolean test(char value) {
        int i = this.kind;
        return com.vladsch.flexmark.util.misc.CharPredicateDefaults.test(this, value);
    }

    /**
     * Overload for plain IntPredicate arguments, served by the j$ IntPredicate default rather than
     * the CharPredicate helpers.
     */
    public final IntPredicate and(IntPredicate other) {
        int i = this.kind;
        return IntPredicate$_CC.$default$and(this, other);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final IntPredicate negate_2() {
        switch (this.kind) {
            case 0:
                return com.vladsch.flexmark.util.misc.CharPredicateDefaults.negateInt(this);
            default:
                return com.vladsch.flexmark.util.misc.CharPredicateDefaults.negateInt(this);
        }
    }

    public final IntPredicate or(IntPredicate other) {
        int i = this.kind;
        return IntPredicate$_CC.$default$or(this, other);
    }

    @Override // com.vladsch.flexmark.util.misc.CharPredicate
    public final boolean test(int value) {
        // Kind 0 uses the table-format character test; any other kind, negative ones included,
        // uses CharClassifier.matches.
        switch (this.kind) {
            case 0:
                return TableFormatOptions.matchesChar(value);
            default:
                return CharClassifier.matches(value);
        }
    }
}
