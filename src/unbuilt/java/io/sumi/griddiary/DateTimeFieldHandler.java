/*
 * Declares operations on a date or time field over long millisecond timestamps, such as reading,
 * setting, adding, rounding, parsing and formatting. Subclasses supply nearly all of the behaviour
 * as abstract methods. The two concrete methods, indexOf and shiftByUnit, each forward to one
 * abstract method. As a result, those two always behave the same as extractFieldValue and addUnits
 * in any subclass.
 */
package io.sumi.griddiary;

import java.util.Locale;

public abstract class DateTimeFieldHandler {

    public abstract String defaultPattern();

    public abstract int differenceIn(long epochMillis, long instant);

    public abstract long addToInstant(long epochMillis, long instant);

    public abstract DurationField getChronology();

    public abstract DurationField getZone();

    public abstract int getFieldRange(TwoStateKind kind);

    public abstract int[] resolveValues(TwoStateKind kind, int suggestedValue, int[] values, int targetField);

    public abstract String formatWithLocale(Pattern2 pattern, Locale locale);

    public abstract boolean isDayFirst();

    public abstract long parseDateTime(long epochMillis, String text, Locale locale);

    public abstract Kind getPeriodType();

    public abstract int getMaximumValue();

    public abstract String formatSymbol(Pattern2 pattern, Locale locale);

    public abstract int fieldIndexFor(TwoStateKind kind, int[] values);

    /**
     * Backs indexOf, so a subclass's field extraction decides what indexOf returns.
     */
    public abstract int extractFieldValue(long utcMillis);

    public abstract int readFieldIndex(TwoStateKind kind);

    public abstract long setFieldValue(int value, long timestamp);

    /**
     * Backs shiftByUnit, which supplies the amount first and the timestamp second.
     */
    public abstract long addUnits(int amount, long timestamp);

    public abstract String formatDate(long epochMillis, Locale locale);

    public abstract int getYear(long timestamp);

    public abstract boolean isLeapYear(long timestamp);

    public abstract long addToEpoch(long epochMillis, long millis);

    public abstract long startOfDay(long timestamp);

    public abstract boolean isLocal();

    public abstract String formatLocalName(long epochMillis, Locale locale);

    public abstract String formatFieldName(int i, Locale locale);

    public abstract long roundDownToField(long timestamp);

    public abstract int getDisplayWidth(Locale locale);

    // The index argument is ignored; only the timestamp decides the value.
    public int indexOf(long timestamp, int index) {
        return extractFieldValue(timestamp);
    }

    public abstract String formatField(TwoStateKind kind, int index);

    public abstract int getMaxDigits();

    public abstract long roundUpToField(long timestamp);

    public abstract String formatDayName(int day, Locale locale);

    public abstract DurationField getUtcChronology();

    public abstract int getValueCount(TwoStateKind kind, int[] values);

    /**
     * The second argument is passed as the amount and the timestamp goes second, so shiftByUnit(t,
     * 3) becomes addUnits(3, t). Whether the amount counts milliseconds or field units is up to
     * the subclass's addUnits.
     */
    public long shiftByUnit(long timestamp, int millis) {
        return addUnits(millis, timestamp);
    }
}
