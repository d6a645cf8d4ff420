/*
 * Wraps another field handler and moves its reported values up by one. Range-checked writes turn
 * the top value back to 0 before they are passed down. Every other operation goes straight to the
 * delegate unchanged.
 */
package io.sumi.griddiary;

public final class ShiftedDelegate extends DelegatingField {
    public ShiftedDelegate(DateTimeFieldHandler field, Kind type) {
        super(field, type);
    }

    @Override
    public final int differenceIn(long start, long min) {
        return this.delegate.differenceIn(start, min);
    }

    @Override
    public final long addToInstant(long instant, long value) {
        return this.delegate.addToInstant(instant, value);
    }

    @Override
    public final long startOfDay(long fieldValue) {
        return this.delegate.startOfDay(fieldValue);
    }

    @Override
    public final long addDuration(long instant, long value) {
        return this.delegate.addDuration(instant, value);
    }

    @Override
    public final long setFieldValue(int value, long instant) {
        return this.delegate.setFieldValue(value, instant);
    }

    @Override
    public final int extractFieldValue(long instant) {
        // With a 0-based delegate, a raw 0 reads as 1 and a raw 23 as 24.
        return this.delegate.extractFieldValue(instant) + 1;
    }

    @Override
    public final long addField(int value, long instant) {
        int max = getMaxDigits();
        FieldBounds.checkRange(this, value, 1, max);

        // The value must lie in 1..max. If the delegate's max is 23, then max here is 24, so 24 is
        // stored as 0 and 5 stays 5.
        if (value == max) {
            value = 0;
        }

        return this.delegate.addField(value, instant);
    }

    @Override
    public final int readFieldIndex(TwoStateKind fieldValue) {
        return this.delegate.readFieldIndex(fieldValue) + 1;
    }

    @Override
    public final int getYear(long instant) {
        int year = this.delegate.getYear(instant);
        // A delegate result of 0 is reported as this handler's max. With a delegate max of 23,
        // that gives 24, so the range reads 1..24 instead of 0..23.
        if (year == 0) {
            year = getMaxDigits();
        }

        return year;
    }

    @Override
    public final boolean isLeapYear(long year) {
        return this.delegate.isLeapYear(year);
    }

    @Override
    public final int fieldIndexFor(TwoStateKind instant, int[] iValues) {
        return this.delegate.fieldIndexFor(instant, iValues) + 1;
    }

    @Override
    public final int getMaximumValue() {
        return 1;
    }

    @Override
    public final long roundDownToField(long year) {
        return this.delegate.roundDownToField(year);
    }

    @Override
    public final DurationField getUtcChronology() {
        return this.delegate.getUtcChronology();
    }

    @Override
    public final int getFieldRange(TwoStateKind partial) {
        return 1;
    }

    @Override
    public final int getValueCount(TwoStateKind year, int[] second) {
        return 1;
    }

    @Override
    public final long roundUpToField(long year) {
        return this.delegate.roundUpToField(year);
    }

    @Override
    public final int getMaxDigits() {
        // One more than the delegate's maximum. This bound is also used by the range check and the
        // wrap in addField.
        return this.delegate.getMaxDigits() + 1;
    }
}
