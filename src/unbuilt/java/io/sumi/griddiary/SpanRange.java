/*
 * Decides, for an item in a wrapping line layout, whether an overflow indicator is needed and
 * whether the item stays on the current line, then builds the indicator's placement. Sizes travel
 * as longs that pack two ints, one in the high 32 bits and one in the low 32 bits. findSplit
 * compares these halves of the available space and of the item's measure, and may call itself for
 * the next line with the depth raised by one, up to depthLimit. createSpan turns a positive result
 * into an OverflowPlacement taken from the shared overflow state, using either its forward or its
 * backward fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SpanRange {

    public final int start;
    public final Object overflowState;
    public final long span;
    public final int depthLimit;
    public final int crossOffset;
    public final int trailing;

    public SpanRange(int start, Hf0 overflowState, long span, int depthLimit, int crossOffset, int trailing) {
        this.start = start;
        this.overflowState = overflowState;
        this.span = span;
        this.depthLimit = depthLimit;
        this.crossOffset = crossOffset;
        this.trailing = trailing;
    }

    // Decides whether an overflow indicator is needed for the item, checking the next line
    // when the item does not fit on the current one.
    public LineFit findSplit(
            boolean forward,
            int index,
            long layoutDimension,
            PackedSize measure,
            int consecutiveLinesElapsed,
            int accumulatedMainAxisSpacing,
            int crossAxisSpacing,
            boolean isLastItem,
            boolean revisit
    ) {
        int s = accumulatedMainAxisSpacing + crossAxisSpacing;
        // A missing measure yields a result with both flags true.
        if (measure == null) {
            return new LineFit(true, true);
        }

        Hf0 overflowState = (Hf0) this.overflowState;

        // Stops when the line depth has reached depthLimit or when the item's low half exceeds the
        // available low half. For example, 100 available minus 120 needed is negative, so both
        // flags are true.
        if (!(consecutiveLinesElapsed < depthLimit) || (int) (layoutDimension & 0xffffffffL) - (int) (measure.packed & 0xffffffffL) < 0) {
            return new LineFit(true, true);
        }

        int mCount = this.start;
        // This branch handles the first item, or an item whose index is below start and whose high
        // half still fits.
        if (index == 0 || ((index < mCount) && ((int) (layoutDimension >> 32) - (int) (measure.packed >> 32)) >= 0)) {
            int remainingSpan = (int) (measure.packed & 0xffffffffL);
            int carryOver = (int) (measure.packed >> 32);
            // The larger of the cross spacing and the item's low size, plus the accumulated
            // spacing. For example, max(8, 20) + 30 = 50.
            int overflowIndex = Math.max(crossAxisSpacing, remainingSpan) + accumulatedMainAxisSpacing;
            // No indicator is measured during a revisit, so a revisit returns at the next check
            // with both flags false.
            PackedSize overflowMeasure = (revisit)
                    ? null
                    : overflowState.if__2(consecutiveLinesElapsed, overflowIndex, forward);

            // If no indicator exists, or another item can follow and the item plus crossOffset
            // plus the indicator still fit in the high half, nothing overflows.
            if (overflowMeasure == null || (
                    (index + 1) < mCount && ((int) (layoutDimension >> 32) - carryOver - crossOffset - (int) (overflowMeasure.packed >> 32)) >= 0)) {
                return new LineFit(false, false);
            }

            if (revisit) {
                return new LineFit(true, true);
            }

            // The next line's budget uses the span's main size as its high half. Its low half is
            // the available low size minus trailing and minus max(cross spacing, item size).
            int verify = PackedSizeUtils.mainSize(span);
            int verifyVal = (int) (layoutDimension & 0xffffffffL);
            int verifyCarryOver = verifyVal - trailing - Math.max(crossAxisSpacing, remainingSpan);

            // Checks whether the indicator itself fits on the next line. With revisit set, this
            // inner call never measures another indicator.
            LineFit viabilityPair = findSplit(
                    false,
                    0,
                    PackedSize.pack(verify, verifyCarryOver),
                    overflowMeasure,
                    consecutiveLinesElapsed + 1,
                    overflowIndex,
                    0,
                    true,
                    true
            );

            return new LineFit(viabilityPair.needsIndicator, viabilityPair.needsIndicator);
        } else {
            // An item past the first line's limits that is also the last item needs an indicator.
            if (isLastItem) {
                return new LineFit(true, true);
            } else {
                // Otherwise the item is retried on a fresh line, with its high half reduced by
                // crossOffset and the combined spacing carried over.
                int u = PackedSizeUtils.mainSize(span);
                long v = PackedSize.pack(u, (int) (layoutDimension & 0xffffffffL) - trailing - crossAxisSpacing);

                long packed = PackedSize.pack(
                        (int) (measure.packed >> 32) - crossOffset,
                        (int) (measure.packed & 0xffffffffL));

                LineFit viabilityPair = findSplit(
                        forward,
                        0,
                        v,
                        new PackedSize(packed),
                        consecutiveLinesElapsed + 1,
                        s,
                        0,
                        true,
                        false
                );

                // The first flag is always true here; only the second comes from the next-line
                // check.
                return new LineFit(true, viabilityPair.needsIndicator);
            }
        }
    }


    // Create an affordance if required
    public OverflowPlacement createSpan(
            LineFit viabilityResult,
            boolean forward,
            int index,
            int i,
            int j,
            int trailing
    ) {
        // A result that needs no indicator produces no placement.
        if (viabilityResult.needsIndicator == false) return null;
        Hf0 overflowState = (Hf0) this.overflowState;

        OverflowPlacement span = null;
        // Only results 2 and 3 build a placement; 0 and 1 give null, and any other value throws.
        switch (TK.private__2(2)) {

            case 0:
            case 1:
                break;
            case 2:
            case 3: {

                Measurables line;
                PackedSize measure;
                ItemScore cache;

                if (forward) {
                    line = overflowState.new__2;
                    measure = overflowState.goto__2;
                    cache = overflowState.try__2;
                } else {
                    // Backward placement yields no line when index is below if__2 minus one or
                    // when i is below for__2.
                    int collapsedElementCount = overflowState.if__2 - 1;
                    if ((index < collapsedElementCount) || (i < overflowState.for__2)) {
                        line = null;
                    } else {
                        line = overflowState.case__2;
                    }
                    measure = overflowState.this__2;
                    cache = overflowState.else__2;
                }

                if (line != null) {
                    Intrinsics.checkNotNull(measure);
                    span = new OverflowPlacement(
                            line,
                            cache,
                            measure.packed
                    );
                } else {
                    span = null;
                }

                break;
            }
            default: {
                throw new ChainedCauseException(11);
            }
        }

        if (span == null) return null;
        else {
            // fitsOnLine is true when index is non-negative and either trailing is 0, or the
            // size's high half fits in j and trailing is below start. For example, j = 50, high
            // half 30, trailing 2 and start 5 give true.
            span.fitsOnLine = (
                    index >= 0 && (
                            (trailing == 0) || (((j - (int) (span.size >> 32)) >= 0) && (trailing < this.start))
                    )
            );
            return span;
        }
    }

    /**
     * Alternate constructor that takes an OverflowSource and the same values in a different order.
     */
    public SpanRange(OverflowSource overflowState, int start, int depthLimit, int crossOffset, int trailing, long span) {
        this.overflowState = overflowState;
        this.start = start;
        this.depthLimit = depthLimit;
        this.crossOffset = crossOffset;
        this.trailing = trailing;
        this.span = span;
    }
}
