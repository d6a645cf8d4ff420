/*
 * Wraps another ValueMapper and forwards each point mapping and getKey to it; variant picks a
 * switch branch, but every branch in those methods makes the same call. span is the one method
 * with its own logic: it reads a packed long range through SpanBits and maps one side with the
 * delegate, chosen by direction and mode. It returns a FixedSpan whose last argument records the
 * variant, 2 for any value other than 0 or 1.
 */
package io.sumi.griddiary;

public final class VariantDelegate implements ValueMapper {
    /**
     * Only 0 and 1 have their own cases; every other value takes the default branch.
     */
    public final int variant;
    public final ValueMapper delegate;
    /**
     * A value of 2 makes span use the delegate's exact mappers; any other value uses the loose
     * ones.
     */
    public final int mode;
    /**
     * A value of 1 maps the start from the low half of the range; any other value maps the end
     * from the high half.
     */
    public final int direction;

    /**
     * Parameters come in the order delegate, mode, direction, variant, unlike the field order, so
     * callers pass variant last.
     */
    public VariantDelegate(ValueMapper delegate, int mode, int direction, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.mode = mode;
        this.direction = direction;
    }

    @Override
    public final int mapEndLoose(int end) {
        // All three branches return the same delegate call, so the result never depends on
        // variant.
        switch (variant) {
            default:
                return delegate.mapEndLoose(end);
            case 1:
                return delegate.mapEndLoose(end);
            case 0:
                return delegate.mapEndLoose(end);
        }
    }

    // Maps one side through the delegate; the other side falls back to 32767 when the range leaves it open.
    @Override
    public final Span span(long range) {
        switch (variant) {
            default: {
                final FixedSpan span;
                // The start is the mapped low value while the end is the raw low value; for
                // example, a range with low value 5 present and mode 2 gives
                // FixedSpan(mapStartExact(5), 5, 2).
                if (direction == 1) { // Mapping the start
                    final int spanStart =
                            mode == 2
                                    ? delegate.mapStartExact(SpanBits.lowValue(range))
                                    : delegate.mapStartLoose(SpanBits.lowValue(range));
                    final int spanEnd =
                            SpanBits.hasLow(range) ? SpanBits.lowValue(range) : 32767;
                    span = new FixedSpan(spanStart, spanEnd, 2);
                } else { // Mapping the end
                    final int spanEnd =
                            mode == 2
                                    ? delegate.mapEndExact(SpanBits.highValue(range))
                                    : delegate.mapEndLoose(SpanBits.highValue(range));
                    final int spanStart =
                            SpanBits.hasHigh(range) ? SpanBits.highValue(range) : 32767;
                    span = new FixedSpan(spanStart, spanEnd, 2);
                }
                return span;
            }
            // Case 1 repeats the default logic and differs only in passing 1 as the FixedSpan's
            // third argument; case 0 below passes 0.
            case 1: {
                final FixedSpan span;
                if (direction == 1) { // Mapping the start
                    final int spanStart =
                            mode == 2
                                    ? delegate.mapStartExact(SpanBits.lowValue(range))
                                    : delegate.mapStartLoose(SpanBits.lowValue(range));
                    final int spanEnd =
                            SpanBits.hasLow(range) ? SpanBits.lowValue(range) : 32767;
                    span = new FixedSpan(spanStart, spanEnd, 1);
                } else { // Mapping the end
                    final int spanEnd =
                            mode == 2
                                    ? delegate.mapEndExact(SpanBits.highValue(range))
                                    : delegate.mapEndLoose(SpanBits.highValue(range));
                    final int spanStart =
                            SpanBits.hasHigh(range) ? SpanBits.highValue(range) : 32767;
                    span = new FixedSpan(spanStart, spanEnd, 1);
                }
                return span;
            }
            case 0: {
                final FixedSpan span;
                if (direction == 1) { // Mapping the start
                    final int spanStart =
                            mode == 2
                                    ? delegate.mapStartExact(SpanBits.lowValue(range))
                                    : delegate.mapStartLoose(SpanBits.lowValue(range));
                    final int spanEnd =
                            SpanBits.hasLow(range) ? SpanBits.lowValue(range) : 32767;
                    span = new FixedSpan(spanStart, spanEnd, 0);
                } else { // Mapping the end
                    final int spanEnd =
                            mode == 2
                                    ? delegate.mapEndExact(SpanBits.highValue(range))
                                    : delegate.mapEndLoose(SpanBits.highValue(range));
                    final int spanStart =
                            SpanBits.hasHigh(range) ? SpanBits.highValue(range) : 32767;
                    span = new FixedSpan(spanStart, spanEnd, 0);
                }
                return span;
            }
        }
    }

    @Override
    public final int mapEndExact(int end) {
        switch (variant) {
            default:
                return delegate.mapEndExact(end);
            case 1:
                return delegate.mapEndExact(end);
            case 0:
                return delegate.mapEndExact(end);
        }
    }

    @Override
    public final int mapStartLoose(int start) {
        switch (variant) {
            default:
                return delegate.mapStartLoose(start);
            case 1:
                return delegate.mapStartLoose(start);
            case 0:
                return delegate.mapStartLoose(start);
        }
    }

    /**
     * The delegate's key is returned as is, so this wrapper and its delegate report the same key.
     */
    @Override
    public final Object getKey() {
        switch (variant) {
            default:
                return delegate.getKey();
            case 1:
                return delegate.getKey();
            case 0:
                return delegate.getKey();
        }
    }

    @Override
    public final int mapStartExact(int start) {
        switch (variant) {
            default:
                return delegate.mapStartExact(start);
            case 1:
                return delegate.mapStartExact(start);
            case 0:
                return delegate.mapStartExact(start);
        }
    }
}
