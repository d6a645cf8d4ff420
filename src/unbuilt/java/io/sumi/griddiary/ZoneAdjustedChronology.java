/*
 * Presents a year-of-era field on top of a wrapped year field: a year at or below zero is mirrored
 * by 1 - year, so year 0 reads as 1 and year -5 as 6, and the minimum is 1. Most operations pass
 * straight through to the wrapped field, while rangeField answers with the eras unit of zone.
 */
package io.sumi.griddiary;

public final class ZoneAdjustedChronology extends WrappedField {
    public final EraChronology zone;

    @Override
    public final int differenceIn(long first, long second) {
        return this.wrappedField.differenceIn(first, second);
    }

    @Override
    public final long addToInstant(long first, long second) {
        return this.wrappedField.addToInstant(first, second);
    }

    @Override
    public final long startOfDay(long instant) {
        return this.wrappedField.startOfDay(instant);
    }

    @Override
    public final DurationUnit rangeField() {
        return this.zone.eras;
    }

    @Override
    public final long addDuration(long first, long second) {
        return this.wrappedField.addDuration(first, second);
    }

    @Override
    public final long setFieldValue(int value, long instant) {
        return this.wrappedField.setFieldValue(value, instant);
    }

    /**
     * Checks the value against 1 and the wrapped field's getMaxDigits, then maps it back by 1 -
     * value when the instant's year is zero or below; for example, setting 3 in such a year passes
     * -2 to the wrapped field.
     */
    @Override
    public final long addField(int value, long instant) {
        DateTimeFieldHandler dateTimeField = this.wrappedField;
        FieldChecks.verifyBounds(this, value, 1, dateTimeField.getMaxDigits());
        return dateTimeField.addField(this.zone.yearOf(instant) <= 0 ? 1 - value : value, instant);
    }

    @Override
    public final int getYear(long instant) {
        int year = this.wrappedField.getYear(instant);
        return year <= 0 ? 1 - year : year;
    }

    @Override
    public final int getMinValue() {
        return 1;
    }

    @Override
    public final long roundDownToField(long instant) {
        return this.wrappedField.roundDownToField(instant);
    }

    @Override
    public final long roundUpToField(long instant) {
        return this.wrappedField.roundUpToField(instant);
    }

    @Override
    public final int getMaxDigits() {
        return this.wrappedField.getMaxDigits();
    }

    public ZoneAdjustedChronology(SourceField source, EraChronology zone) {
        super(source, Kind.yearOfEra);
        this.zone = zone;
    }

}
