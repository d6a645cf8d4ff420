/*
 * Tests an integer operand against inclusive ranges, optionally after reducing it by a modulus,
 * and inverts the answer when negated is set. For the first two RangeMode constants by ordinal the
 * operand is |i|. For every other mode the operand is fixed at 0, so getSelf can settle the check
 * up front as a constant MatchOutcome. Otherwise getSelf returns a copy in mode N.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ModuloRangeCheck extends SharedUtils {
    public final RangeMode mode;
    public final Integer modulus;
    public final boolean negated;
    public final RangeSpec[] ranges;

    public ModuloRangeCheck(RangeMode mode, Integer modulus, boolean negated, RangeSpec[] ranges) {
        Intrinsics.checkNotNullParameter(ranges, "ranges");
        this.mode = mode;
        this.modulus = modulus;
        this.negated = negated;
        this.ranges = ranges;
    }

    /**
     * @see SharedUtils#isSameAs
     */
    @Override
    public final boolean isSameAs(SharedUtils other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (this == other) {
            return true;
        } else if (!(other instanceof ModuloRangeCheck)) {
            return false;
        } else {
            boolean thisGreedy = mode == RangeMode.N || mode == RangeMode.I;
            ModuloRangeCheck gd = (ModuloRangeCheck) other;
            boolean theirGreedy = gd.mode == RangeMode.N || gd.mode == RangeMode.I;
            if (thisGreedy == theirGreedy &&
                    Intrinsics.areEqual(modulus, gd.modulus) &&
                    negated == gd.negated &&
                    Arrays.equals(ranges, gd.ranges)) {
                return true;
            }
            return false;
        }
    }

    /**
     * @see SharedUtils#getSelf
     */
    @Override
    public final SharedUtils getSelf() {
        int ordinal = mode.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            // Any other operand is checked as zero.
            boolean last = false;
            for (RangeSpec range : ranges) {
                final int start = range.first;
                // Checks whether 0 lies in first..last. For example, -2..3 contains it and 1..4
                // does not.
                if (range.last >= 0 && start <= 0) {
                    last = true;
                    break;
                }
            }
            // The membership flag is XORed with negated. Ranges {0..0} give MATCHED unless negated
            // is set.
            if (last != this.negated) {
                return MatchOutcome.MATCHED;
            } else {
                return MatchOutcome.UNMATCHED;
            }
        }
        // For the first two modes the outcome depends on the operand, so the check is kept, with
        // its mode normalised to N.
        return new ModuloRangeCheck(RangeMode.N, modulus, negated, ranges);
    }

    /**
     * @see SharedUtils#isSupported
     */
    @Override
    public final boolean isSupported(int i) {
        int ordinal = mode.ordinal();
        int i2;
        if (ordinal != 0 && ordinal != 1) {
            i2 = 0;
        } else {
            // The sign is dropped before the modulus is applied. For example, i = -23 with modulus
            // 10 becomes 23 and then 3, which lies in a range 3..5.
            i2 = Math.abs(i);
        }
        int i3;
        if (modulus == null) {
            i3 = i2;
        } else {
            // A null modulus leaves the operand unreduced.
            i3 = i2 % modulus.intValue();
        }
        boolean z = false;
        for (RangeSpec r2 : ranges) {
            int start = r2.first;
            if (i3 <= r2.last && start <= i3) {
                z = true;
                break;
            }
        }
        // In the example above, the result is true, or false when negated is set.
        if (z != this.negated) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Renders, for example, mode N with modulus 10, negated, and ranges 1..3 and 5..5 as "n %
        // 10 != 1..3,5". Without modulus or negation the same ranges give "n = 1..3,5".
        StringBuilder builder = new StringBuilder();
        String lowerCase = mode.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        builder.append(lowerCase);
        if (modulus != null) {
            builder.append(" % ").append(modulus.intValue());
        }
        builder.append(' ');
        if (negated) {
            builder.append('!');
        }
        builder.append("= ");

        boolean first = true;
        for (RangeSpec range : ranges) {
            int start = range.first;
            int end = range.last;
            if (!first) {
                builder.append(',');
            }
            builder.append(start);
            // A single-value range prints as its start alone.
            if (start != end) {
                builder.append("..").append(end);
            }
            first = false;
        }

        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "run(...)");
        return sb;
    }
}
