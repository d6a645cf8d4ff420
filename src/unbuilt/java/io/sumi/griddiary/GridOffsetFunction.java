/*
 * Turns an integer input into a signed offset and passes it, boxed, to the wrapped callback, with
 * caseIndex choosing the formula. Each case first packs the input into both halves of a size.
 * Cases 0 to 3 work from the owner's current size and GridState.calculateOffset. The other cases
 * align the packed input against the size stored in owner.sizeMap for the transition's target
 * state. Cases 0, 1, 4 and 5 use the upper 32 bits; the rest use the lower 32 bits.
 */
package io.sumi.griddiary;

public final class GridOffsetFunction extends AbstractLambda implements ResultCallback {
    public final GridState owner;
    public final ResultCallback delegate;
    /**
     * Fixed at construction; any value outside 0 to 6 takes the default branch.
     */
    public final int caseIndex;

    public GridOffsetFunction(GridState owner, ResultCallback delegate, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.delegate = delegate;

    }

    /**
     * Sets the same fields as the first constructor, with the first two parameters in the other
     * order.
     */
    public GridOffsetFunction(ResultCallback delegate, GridState owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.delegate = delegate;
        this.owner = owner;
    }

    // Packed sizes keep one dimension in the upper 32 bits and the other in the lower 32 bits.
    @Override
    public final Object invoke(Object input) {
        int intValue;

        switch (caseIndex) {
            case 0: {
                // The input must be a Number: a null input throws NullPointerException and any
                // other type throws ClassCastException.
                intValue = ((Number) input).intValue();
                // Example: a current upper half of 100 and a calculated upper half of 30 give 70.
                Integer offset = (int) (GridState.getCurrentSize(owner) >> 32) - (int) (GridState.calculateOffset(owner,
                        PackedSizes.pack(intValue, intValue), GridState.getCurrentSize(owner)) >> 32);
                return delegate.invoke(offset);
            }
            case 1: {
                intValue = ((Number) input).intValue();
                long size = PackedSizes.pack(intValue, intValue);
                // Example: a calculated upper half of 30 and an input of 20 give -30 - 20 = -50.
                Integer offset = -(int) (GridState.calculateOffset(owner, size, GridState.getCurrentSize(owner)) >> 32) - intValue;
                return delegate.invoke(offset);
            }
            case 2: {
                intValue = ((Number) input).intValue();
                // The mask keeps only the low 32 bits, and the int cast reads them as a signed
                // value.
                Integer offset = (int) (GridState.getCurrentSize(owner) & 0xffffffffL) - (int) (GridState.calculateOffset(owner,
                        PackedSizes.pack(intValue, intValue), GridState.getCurrentSize(owner)) & 0xffffffffL);
                return delegate.invoke(offset);
            }
            case 3: {
                intValue = ((Number) input).intValue();
                long size = PackedSizes.pack(intValue, intValue);
                Integer offset = -(int) (GridState.calculateOffset(owner, size, GridState.getCurrentSize(owner)) & 0xffffffffL)
                        - intValue;
                return delegate.invoke(offset);
            }
            case 4: {
                intValue = ((Number) input).intValue();
                // If the target state has no entry, packedTarget becomes 0L, so alignment runs
                // against a zero size.
                ObservableValue targetSize = (ObservableValue) owner.sizeMap.get(owner.transition.targetState.getValue());
                long packedTarget = targetSize != null ? ((BoxedSize) targetSize.getValue()).packedValue : 0L;
                long size = PackedSizes.pack(intValue, intValue);
                // Example: an aligned upper half of 10 and an input of 20 give -30.
                Integer offset = -(int) (owner.alignment.align(size, packedTarget, ContentDirection.Ltr) >> 32) - intValue;
                return delegate.invoke(offset);
            }
            case 5: {
                intValue = ((Number) input).intValue();
                ObservableValue targetSize = (ObservableValue) owner.sizeMap.get(owner.transition.targetState.getValue());
                long packedTarget;
                if (targetSize != null) {
                    packedTarget = ((BoxedSize) targetSize.getValue()).packedValue;
                } else {
                    packedTarget = 0L;
                }
                long size = PackedSizes.pack(intValue, intValue);
                // Unlike case 4, this adds the target's upper half instead of subtracting the
                // input.
                Integer offset = -(int) (owner.alignment.align(size, packedTarget, ContentDirection.Ltr) >> 32)
                        + (int) (packedTarget >> 32);
                return delegate.invoke(offset);
            }
            case 6: {
                intValue = ((Number) input).intValue();
                ObservableValue targetSize = (ObservableValue) owner.sizeMap.get(owner.transition.targetState.getValue());
                long packedTarget = targetSize != null ? ((BoxedSize) targetSize.getValue()).packedValue : 0L;
                long size = PackedSizes.pack(intValue, intValue);
                Integer offset = -(int) (owner.alignment.align(size, packedTarget, ContentDirection.Ltr) & 0xffffffffL) - intValue;
                return delegate.invoke(offset);
            }
            // Covers caseIndex 7 and every other value not matched above, applying the case 5
            // formula to the lower halves.
            default: {
                intValue = ((Number) input).intValue();
                ObservableValue targetSize = (ObservableValue) owner.sizeMap.get(owner.transition.targetState.getValue());
                long packedTarget;
                if (targetSize != null) {
                    packedTarget = ((BoxedSize) targetSize.getValue()).packedValue;
                } else {
                    packedTarget = 0L;
                }
                long size = PackedSizes.pack(intValue, intValue);
                Integer offset = -(int) (owner.alignment.align(size, packedTarget, ContentDirection.Ltr) & 0xffffffffL)
                        + (int) (packedTarget & 0xffffffffL);
                return delegate.invoke(offset);
            }
        }
    }
}
