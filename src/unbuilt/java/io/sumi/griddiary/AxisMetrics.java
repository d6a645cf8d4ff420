/*
 * Implements LayoutSpec over one of two ScrollSource shapes, chosen by kind: 0 treats the source
 * as a FloatSpec, and any other value treats it as a RangeSpec. Every method switches on kind and
 * casts source to match, so a source of the wrong type for its kind fails with ClassCastException
 * on the first call. The vertical flag is read only by getDirection.
 */
package io.sumi.griddiary;

public final class AxisMetrics implements LayoutSpec {
    /**
     * Selects the branch in every method; only 0 is special, and every other value takes the
     * RangeSpec path.
     */
    public final int kind;
    public final ScrollSource source;
    public final boolean vertical;

    public AxisMetrics(ScrollSource scrollSource, boolean z, int i) {
        this.kind = i;
        this.source = scrollSource;
        this.vertical = z;
    }

    @Override
    public final float getScale() {
        // Case 0 delegates to LayoutDefaults.computeOffset.
        switch (this.kind) {
            case 0:
                FloatSpec floatSpec = (FloatSpec) this.source;
                return LayoutDefaults.computeOffset(floatSpec.getConstraints(), floatSpec.getBase());
            default:
                RangeSpec rangeSpec = (RangeSpec) this.source;
                int value = ((Bound) rangeSpec.range.start).getValue();
                int value2 = ((Bound) rangeSpec.range.end).getValue();
                // Start and end are encoded as start*500 + end, plus 100 when reversed: start 2
                // and end 7 give 1007, or 1107 when reversed.
                return rangeSpec.isReversed() ? (float) (value * 500 + value2) + 100 : value * 500 + value2;
        }
    }

    @Override
    public final IntPair getDirection() {
        switch (this.kind) {
            case 0:
                boolean z = this.vertical;
                FloatSpec floatSpec = (FloatSpec) this.source;
                // For kind 0, the base goes in the first slot when vertical and in the second
                // otherwise, so base 3 gives (3, 1) when vertical and (1, 3) when not.
                return z ? new IntPair(floatSpec.getBase(), 1) : new IntPair(1, floatSpec.getBase());
            default:
                // Other kinds return fixed pairs, (-1, 1) when vertical and (1, -1) otherwise.
                return this.vertical ? new IntPair(-1, 1) : new IntPair(1, -1);
        }
    }

    @Override
    public final float getWeight() {
        switch (this.kind) {
            case 0:
                FloatSpec floatSpec = (FloatSpec) this.source;
                // The cast applies to count before the multiply, so the product is computed in
                // long; count 4 and step 10 add 40.
                long count = (long) floatSpec.getCount() * floatSpec.getStep();
                return Toasts.toPixels(((Extent) floatSpec.holder.metrics).getValue() * floatSpec.getStep()) + count;
            default:
                RangeSpec rangeSpec = (RangeSpec) this.source;
                // Uses the same start*500 + end encoding as getScale, without the reversal offset.
                return (((Bound) rangeSpec.range.start).getValue() * 500) + ((Bound) rangeSpec.range.end).getValue();
        }
    }

    @Override
    public final int getAxis() {
        long value;
        switch (this.kind) {
            case 0:
                // The packed constraints hold two 32-bit halves: vertical orientation takes the
                // low half through the mask, and any other orientation takes the high half through
                // the shift by 32.
                return (int) (((FloatSpec) this.source).getConstraints().orientation == Orientation.Vertical ? ((FloatSpec) this.source).getConstraints().packed() & 4294967295L : ((FloatSpec) this.source).getConstraints().packed() >> 32);
            default:
                RangeSpec rangeSpec = (RangeSpec) this.source;
                if (rangeSpec.getPlacement().orientation == Orientation.Vertical) {
                    LayoutResult layout = rangeSpec.getPlacement().layout;
                    // The same half-selection is applied to the value packed from the layout width
                    // and height.
                    value = Toasts.packSize(layout.getWidth(), layout.getHeight()) & 4294967295L;
                } else {
                    LayoutResult layout = rangeSpec.getPlacement().layout;
                    value = Toasts.packSize(layout.getWidth(), layout.getHeight()) >> 32;
                }
                return (int) value;
        }
    }

    @Override
    public final Object measure(int i, LayoutScope layoutScope) {
        switch (this.kind) {
            case 0:
                // Any result other than COROUTINE_SUSPENDED is replaced by UnitValue, so callers
                // see either the suspension marker or Unit.
                Object measureInternal = FloatSpec.measureInternal((FloatSpec) this.source, i, layoutScope);
                if (measureInternal != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return UnitValue.INSTANCE;
                }
                return measureInternal;
            default:
                Object measureInternal2 = RangeSpec.measureInternal((RangeSpec) this.source, i, layoutScope);
                if (measureInternal2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return UnitValue.INSTANCE;
                }
                return measureInternal2;
        }
    }

    @Override
    public final int getDelta() {
        switch (this.kind) {
            case 0:
                // Returns the span as max minus min, so min 10 and max 50 give 40.
                return (-((FloatSpec) this.source).getConstraints().min) + ((FloatSpec) this.source).getConstraints().max;
            default:
                RangeSpec rangeSpec = (RangeSpec) this.source;
                return (-rangeSpec.getPlacement().min) + rangeSpec.getPlacement().max;
        }
    }
}
