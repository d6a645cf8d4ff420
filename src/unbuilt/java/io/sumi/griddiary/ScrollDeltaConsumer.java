/*
 * Feeds vertical scroll amounts into the offset state of owner and reports some y values to
 * onScrollChanged. combine and shift apply a delta, store the new offset and return how far the
 * offset moved as the consumed amount. mapRange and wrapValue hand a y value to the callback.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class ScrollDeltaConsumer implements ValueOps {
    public final DeferredPredicate owner;
    public final Element2 onScrollChanged;

    public ScrollDeltaConsumer(DeferredPredicate deferredPredicate, Element2 element2) {
        this.owner = deferredPredicate;
        this.onScrollChanged = element2;
    }

    @Override
    public final long combine(int source, long available, long preAvailable) {
        long result;
        // Only source 1 is applied, and any other source consumes nothing. If the offset was 100
        // and applyDelta returns 80, the result packs (0, -20); a NaN previous offset counts as 0.
        if (source == 1) {
            SuspendFunction7 state = this.owner.state;
            float applied = state.applyDelta(DurationValue.yOf(preAvailable));
            FloatState floatState = (FloatState) state.offset;
            float previous = Float.isNaN(floatState.getFloatValue()) ? 0.0f : floatState.getFloatValue();
            floatState.setFloatValue(applied);
            result = AppDatabaseHolder.pack(0.0f, applied - previous);
        } else {
            result = 0L;
        }
        return result;
    }

    @Override
    public final Object mapRange(long j, long j2, Continuation continuation) {
        // Always reports the y of j2 and returns j2 whole.
        float y = AnimationSpec.yOf(j2);
        Float boxFloat = new Float(y);
        this.onScrollChanged.invoke(boxFloat);
        return new AnimationSpec(j2);
    }

    @Override
    public final long shift(int source, long available) {
        float y = DurationValue.yOf(available);
        long result;
        // Only a negative y from source 1 is applied here; positive amounts consume nothing.
        if (y < 0.0f && source == 1) {
            SuspendFunction7 state = this.owner.state;
            float applied = state.applyDelta(y);
            FloatState floatState = (FloatState) state.offset;
            float previous = Float.isNaN(floatState.getFloatValue()) ? 0.0f : floatState.getFloatValue();
            floatState.setFloatValue(applied);
            result = AppDatabaseHolder.pack(0.0f, applied - previous);
        } else {
            result = 0L;
        }
        return result;
    }

    @Override
    public final Object wrapValue(long j, Continuation continuation) {
        float y = AnimationSpec.yOf(j);
        DeferredPredicate deferredPredicate = this.owner;
        float currentOffset = deferredPredicate.state.currentOffset();
        // With no anchors the minimum is NaN, the comparison below is false, nothing is reported
        // and 0 is returned.
        Float lowest = CollectionUtils.minOrNull((Iterable) ((Map) deferredPredicate.state.anchors().positions).values());
        float lowestValue = lowest != null ? lowest.floatValue() : Float.NaN;
        // j is reported and returned whole only when y is negative and the offset is still above
        // the lowest anchor.
        if (y < 0.0f && currentOffset > lowestValue) {
            Float boxFloat = new Float(y);
            this.onScrollChanged.invoke(boxFloat);
        } else {
            j = 0L;
        }
        return new AnimationSpec(j);
    }
}
