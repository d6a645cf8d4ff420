/*
 * A NumericSuffixPredicate over strings whose test is chosen by the mode given at construction:
 * mode 0 uses MarkdownTable.class__2 and any other mode uses MarkdownTable.if__2. and, or and
 * negate combine predicates through the Predicate$_CC default helpers, and sortSuffix defers to
 * NumericSuffixDefaults, so the mode changes only what test returns.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.format.MarkdownTable;
import com.vladsch.flexmark.util.format.NumericSuffixPredicate;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SuffixFilterPredicate implements NumericSuffixPredicate {
    public final int mode;

    public SuffixFilterPredicate(final int i) {
        this.mode = i;
    }

    public final Predicate and(Predicate other) {
        int i = this.mode;
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        switch (this.mode) {
            default:
                return Predicate$_CC.$default$negate(this);
            case 0:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        int i = this.mode;
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean sortSuffix(String suffix) {
        int i = this.mode;
        return NumericSuffixDefaults.sortSuffix(this, suffix);
    }

    /**
     * The argument is cast to String, so any non-string input throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            default:
                return MarkdownTable.if__2((String) obj);
            case 0:
                return MarkdownTable.class__2((String) obj);
        }
    }
}
