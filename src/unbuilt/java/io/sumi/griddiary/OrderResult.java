/*
 * Turns the outcome of a comparison into one of three shared ScoreBuilder results, LESS, EQUAL or
 * GREATER. Each compare method first reduces its inputs to a sign and then passes that sign to
 * fromSign.
 */
package io.sumi.griddiary;

import java.util.Comparator;

public final class OrderResult extends ScoreBuilder {
    /**
     * Only the sign of n matters: -7 gives LESS, 0 gives EQUAL, and 3 gives GREATER.
     */
    public static ScoreBuilder fromSign(final int n) {
        ScoreBuilder less;
        if (n < 0) {
            less = ScoreBuilder.LESS;
        }
        else if (n > 0) {
            less = ScoreBuilder.GREATER;
        }
        else {
            less = ScoreBuilder.EQUAL;
        }
        return less;
    }

    @Override
    public final ScoreBuilder compareBooleans(final boolean b, final boolean b2) {
        int n;
        if (b == b2) {
            n = 0;
        }
        else if (b) {
            n = 1;
        }
        else {
            n = -1;
        }
        return fromSign(n);
    }

    @Override
    public final ScoreBuilder compareBooleansReversed(final boolean b, final boolean b2) {
        int n;
        if (b2 == b) {
            n = 0;
        }
        else if (b2) {
            n = 1;
        }
        else {
            n = -1;
        }
        return fromSign(n);
    }

    @Override
    public final ScoreBuilder compareInts(final int n, final int i) {
        int n2;
        if (n < i) {
            n2 = -1;
        }
        else if (n > i) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        return fromSign(n2);
    }

    @Override
    public final ScoreBuilder compareWith(final Object o, final Object o2, final Comparator comparator) {
        // The comparator may return any int, and fromSign reduces it to its sign.
        return fromSign(comparator.compare(o, o2));
    }

    @Override
    public final int ordinal() {
        return 0;
    }
}
