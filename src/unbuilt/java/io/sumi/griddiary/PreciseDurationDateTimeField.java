/*
 * Abstract date-time field whose unit is a fixed number of milliseconds. The constructor taking a
 * duration field sets variant 1 and checks that the field is precise with a unit of at least 1 ms.
 * The constructor taking a long sets variant 0 and wraps its duration in a TimelineWrapper.
 * Variant 0 changes getDifference and getDurationField; variant 1 changes remainder and
 * roundCeiling. set and roundFloor behave the same in both variants.
 */
package io.sumi.griddiary;

public abstract class PreciseDurationDateTimeField extends DateTimeField {

    // Selects which behaviour the switching methods below use.
    public final int variant;
    public final long unitMillis;
    public final DurationField durationField;

    public PreciseDurationDateTimeField(Kind kind, DurationField DurationField2) {
        super(kind);
        this.variant = 1;
        if (!DurationField2.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        } else {
            this.unitMillis = DurationField2.getUnitMillis();
            if (this.unitMillis < 1L) {
                throw new IllegalArgumentException("The unit milliseconds must be at least 1");
            } else {
                this.durationField = DurationField2;
            }
        }
    }

    @Override
    public int getDifference(long instant, long other) {
        switch (variant) {
            case 0:
                return FieldUtils.safeToInt(getDifferenceAsLong(instant, other));
            default:
                return super.getDifference(instant, other);
        }
    }

    @Override
    public long remainder(long j) {
        switch (variant) {
            case 1:
                {
                    if (j >= 0L)
                        return j % this.unitMillis;
                    // Floor-style remainder for negative instants, unit 1000: j = -1 gives 0 + 999
                    // = 999; j = -1000 gives -999 + 999 = 0.
                    long l = (j + 1L) % this.unitMillis;
                    l += this.unitMillis - 1L;
                    return l;
                }
            default:
                return super.remainder(j);
        }
    }

    @Override
    public final DurationField getDurationField() {
        switch (variant) {
            case 0:
                // The cast holds because the variant 0 constructor stores a TimelineWrapper.
                return (TimelineWrapper) this.durationField;
            default:
                return this.durationField;
        }
    }

    @Override
    public long set(int value, long j) {
        FieldUtils.verifyValueBounds(this, value, this.getMinimumValue(), this.getMaxValueFor(j, value));
        // The instant moves by whole units. Example: value 5, current 3, unit 1000 gives j + 2000.
        // The value is bounds-checked first and throws if out of range.
        return j + (value - this.getValue(j)) * this.unitMillis;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public long roundCeiling(long j) {
        switch (variant) {
            case 1:
                {
                    if (j > 0L) {
                        // Unit 1000: 1500 gives 1499 - 499 + 1000 = 2000; 1000 stays 1000; -1500
                        // gives -1500 + 500 = -1000.
                        j = (j - 1L) - (j - 1L) % this.unitMillis + this.unitMillis;
                    } else {
                        j -= j % this.unitMillis;
                    }
                    return j;
                }
            default:
                return super.roundCeiling(j);
        }
    }

    @Override
    public long roundFloor(long j) {
        if (j >= 0L) {
            return j - j % this.unitMillis;
        } else {
            // Shifting by one keeps exact multiples in place. Unit 1000: -1 gives 0 - 0 - 1000 =
            // -1000; -1000 gives -999 + 999 - 1000 = -1000.
            j = 1L + j;
            return j - j % this.unitMillis - this.unitMillis;
        }
    }

    public PreciseDurationDateTimeField(Kind kind, long j) {
        super(kind);
        this.variant = 0;
        // This constructor stores the unit as given, with neither of the checks made by the other
        // constructor.
        this.unitMillis = j;
        this.durationField = new TimelineWrapper(this, kind.durationField);
    }
}
