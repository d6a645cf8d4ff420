/*
 * Duration field that exposes a PreciseDurationDateTimeField as a DurationField of the given type.
 * Its duration is the wrapped field's unitMillis and it never reports reversal. Scaling,
 * offsetting, index lookups and value lookups all forward their arguments unchanged to the wrapped
 * field.
 */
package io.sumi.griddiary;

public final class TimelineWrapper extends DurationField {

    public final PreciseDurationDateTimeField timeline;

    public TimelineWrapper(final PreciseDurationDateTimeField iFieldType, final FieldType type) {
        super(type);
        this.timeline = iFieldType;
    }

    @Override
    public final long getDuration() {
        return this.timeline.unitMillis;
    }

    @Override
    public final long scaleTime(final long first, final long second) {
        return this.timeline.scaleTime(first, second);
    }

    @Override
    public final boolean isReversed() {
        return false;
    }

    @Override
    public final long valueAt(final int value, final long instant) {
        return this.timeline.valueAt(value, instant);
    }

    @Override
    public final int indexOf(final long first, final long second) {
        return this.timeline.indexOf(first, second);
    }

    @Override
    public final long offsetTime(final long first, final long second) {
        return this.timeline.offsetTime(first, second);
    }

}
