/*
 * Joins two date-time fields at a cutover instant. Reads, instant-based text and support checks
 * use the before field for instants earlier than the cutover, and the after field at or after it.
 * Setting, parsing and rounding run on the side where the input instant falls. If the result
 * crosses the cutover by more than the gap in zoneParams, it is moved into the other calendar
 * through shiftToUtc or shiftToLocal. Addition, differences, the maximum and the leap field follow
 * the after field, while the minimum follows the before field.
 */
package io.sumi.griddiary;

import java.util.Locale;

public class GapAdjustedChronology extends DateTimeFieldBase {
    public final ChronologyContext zoneParams;
    public final DateTimeField beforeField;
    public final DateTimeField afterField;
    public final long cutover;
    /**
     * When true, both shifts go through ChronologyContext.convert instead of rebuilding the date
     * field by field.
     */
    public final boolean reversed;
    public DurationField rangeField;
    public DurationField durationField;

    public GapAdjustedChronology(ChronologyContext zoneParams, DateTimeField before, DateTimeField after, long cutover) {
        // Passes no range field, so the constructor derives one, and passes false, so shifts
        // rebuild the date by calendar fields.
        this(zoneParams, before, after, null, cutover, false);
    }

    public GapAdjustedChronology(ChronologyContext zoneParams, DateTimeField before, DateTimeField after, DurationField rangeField, long cutover, boolean convertForward) {
        super(after.getType());
        this.zoneParams = zoneParams;
        this.beforeField = before;
        this.afterField = after;
        this.cutover = cutover;
        this.reversed = convertForward;

        // Taken once from the after field; getDurationField returns it for instants on both sides.
        this.durationField = after.getDurationField();

        // The range field is chosen in this order: an explicit argument, then the after field's,
        // then the before field's. It can still end up null if none of these has one.
        if (rangeField == null) {
            rangeField = after.getRangeDurationField();
            if (rangeField == null) {
                rangeField = before.getRangeDurationField();
            }
        }
        this.rangeField = rangeField;
    }

    // Converts an instant from the base calendar system to the target one.
    public final long shiftToLocal(long instant) {
        if (reversed) {
            return ChronologyContext.convert(instant, zoneParams.base, zoneParams.target);
        }
        // Reads year, month, day and time of day in the base system and builds those same values
        // in the target system, so the calendar reading is kept rather than the raw instant.
        CalendarSystem base = zoneParams.base;
        return zoneParams.target.dateTimeMillis(base.yearField().get(instant), base.monthField().get(instant),
                base.dayField().get(instant), base.timeOfDayField().get(instant));
    }

    // Converts an instant from the target calendar system back to the base one.
    public final long shiftToUtc(long instant) {
        if (reversed) {
            return ChronologyContext.convert(instant, zoneParams.target, zoneParams.base);
        }
        // The mirror of shiftToLocal: the target system's year, month, day and time of day are
        // rebuilt in the base system.
        CalendarSystem target = zoneParams.target;
        return zoneParams.base.dateTimeMillis(target.yearField().get(instant), target.monthField().get(instant),
                target.dayField().get(instant), target.timeOfDayField().get(instant));
    }

    @Override
    public final int get(long instant) {
        if (instant >= cutover) {
            return afterField.get(instant);
        }
        return beforeField.get(instant);
    }

    @Override
    public final long set(int value, long instant) {
        ChronologyContext z = zoneParams;
        long gap = z.gap;
        long result;
        if (instant >= cutover) {
            result = afterField.set(value, instant);

            // Verify that the value was set correctly.

            if (result < cutover) {
                if (gap + result < cutover) {
                    result = shiftToUtc(result);
                }
                // get rereads the value on whichever side the adjusted instant now lies. A
                // mismatch throws IllegalFieldValueException with the after field's type and the
                // requested value.
                if (get(result) != value) {
                    throw new IllegalFieldValueException(afterField.getType(), Integer.valueOf(value), null, null);
                }
            }
        } else {
            result = beforeField.set(value, instant);

            // This is the mirror rule. With cutover 1000 and gap 100, a result of 1050 stays on
            // the before side (950 is below 1000). A result of 1200 goes through shiftToLocal,
            // because 1100 is still at or past the cutover.
            if (result >= cutover) {
                if (result - gap >= cutover) {
                    result = shiftToLocal(result);
                }
                if (get(result) != value) {
                    throw new IllegalFieldValueException(beforeField.getType(), Integer.valueOf(value), null, null);
                }
            }
        }
        return result;
    }

    @Override
    public final String getAsText(int fieldValue, Locale locale) {
        // Text for a bare value ignores the cutover and always uses the after field's names.
        return afterField.getAsText(fieldValue, locale);
    }

    @Override
    public final String getAsText(long instant, Locale locale) {
        if (instant >= cutover) {
            return afterField.getAsText(instant, locale);
        }
        return beforeField.getAsText(instant, locale);
    }

    @Override
    public final String getAsShortText(int fieldValue, Locale locale) {
        return afterField.getAsShortText(fieldValue, locale);
    }

    @Override
    public final String getAsShortText(long instant, Locale locale) {
        if (instant >= cutover) {
            return afterField.getAsShortText(instant, locale);
        }
        return beforeField.getAsShortText(instant, locale);
    }

    @Override
    public long add(int value, long instant) {
        // Addition and differences are done entirely in the after field, whichever side the
        // instants lie on.
        return afterField.add(value, instant);
    }

    @Override
    public long add(long instant, long value) {
        return afterField.add(instant, value);
    }

    @Override
    public long getDifferenceAsLong(long instant, long minuendInstant) {
        return afterField.getDifferenceAsLong(instant, minuendInstant);
    }

    @Override
    public int getDifference(long instant, long minuendInstant) {
        return afterField.getDifference(instant, minuendInstant);
    }

    @Override
    public final long parseInto(long instant, String text, Locale locale) {
        ChronologyContext z = zoneParams;
        long gap = z.gap;
        long result;
        if (instant >= cutover) {
            // Uses the same crossing rule as set, but the parsed value is not read back and
            // checked.
            result = afterField.parseInto(instant, text, locale);

            if (result < cutover && gap + result < cutover) {
                result = shiftToUtc(result);
            }
        } else {
            result = beforeField.parseInto(instant, text, locale);

            if (result >= cutover && result - gap >= cutover) {
                result = shiftToLocal(result);
            }
        }

        return result;
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return Math.max(beforeField.getMaximumTextLength(locale), afterField.getMaximumTextLength(locale));
    }

    @Override
    public final int getMinimumValue() {
        // The bounds come from different sides: the minimum from the before field and the maximum
        // from the after field.
        return beforeField.getMinimumValue();
    }

    @Override
    public final int getMinimumValue(PartialDateTime partial) {
        return beforeField.getMinimumValue(partial);
    }

    @Override
    public final int getMinimumValue(PartialDateTime partial, int[] values) {
        return beforeField.getMinimumValue(partial, values);
    }

    @Override
    public final int getMaximumValue() {
        return afterField.getMaximumValue();
    }

    @Override
    public int getMaximumValue(long instant) {
        long cutover = this.cutover;
        if (instant >= cutover) {
            return afterField.getMaximumValue(instant);
        }
        DateTimeField beforeField = this.beforeField;
        // beforeField.add(-1, cutover) steps back one unit of the field from the cutover, and get
        // reads the value there. This is the largest value the before side can still reach.
        int max = beforeField.getMaximumValue(instant);
        // A maximum that lands past the cutover is replaced by the value just before the cutover.
        return beforeField.set(max, instant) >= cutover ? beforeField.get(beforeField.add(-1, cutover))
                : max;
    }

    @Override
    public final int getMaximumValue(PartialDateTime partial) {
        // Builds an instant from only the partial's first two fields, starting at zero in a fixed
        // chronology from ChronologyContext.getInstance, then asks getMaximumValue(long) at that
        // instant.
        ChronologyContext chronology = ChronologyContext.getInstance(ZoneDefaults.DEFAULT, ChronologyContext.DEFAULT_CUTOVER, 4);
        long instant = 0L;
        for (int i = 0; i < 2; i++) {
            instant = partial.getFieldType(i).getField(chronology).set(partial.getValue(i), instant);
        }
        return getMaximumValue(instant);
    }

    @Override
    public final int getMaximumValue(PartialDateTime partial, int[] values) {
        ChronologyContext chronology = ChronologyContext.getInstance(ZoneDefaults.DEFAULT, ChronologyContext.DEFAULT_CUTOVER, 4);
        long instant = 0L;
        for (int i = 0; i < 2; i++) {
            DateTimeField field = PartialDateTime.FIELD_TYPES[i].getField(chronology);
            // A supplied value above that field's maximum at the instant built so far is skipped
            // rather than failing, which leaves the instant unchanged for that field.
            if (values[i] <= field.getMaximumValue(instant)) {
                instant = field.set(values[i], instant);
            }
        }
        return getMaximumValue(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        if (instant >= cutover) {
            instant = afterField.roundFloor(instant);
            // Flooring on the after side can land before the cutover; a result within gap of it is
            // left alone.
            if (instant < cutover) {
                long gap = zoneParams.gap;
                if (gap + instant < cutover) {
                    instant = shiftToUtc(instant);
                }
            }
        } else {
            instant = beforeField.roundFloor(instant);
        }
        return instant;
    }

    @Override
    public final long roundCeiling(long instant) {
        if (instant >= cutover) {
            instant = afterField.roundCeiling(instant);
        } else {
            instant = beforeField.roundCeiling(instant);

            long gap = zoneParams.gap;
            // The mirror case: ceiling on the before side can land past the cutover.
            if (instant >= cutover && instant - gap >= cutover) {
                instant = shiftToLocal(instant);
            }
        }
        return instant;
    }

    @Override
    public final DurationField getDurationField() {
        return durationField;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return rangeField;
    }

    @Override
    public final DurationField getLeapDurationField() {
        return afterField.getLeapDurationField();
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final boolean isSupported(long instant) {
        // Support is decided by the side of the cutover where the instant falls.
        if (instant >= cutover) {
            return afterField.isSupported(instant);
        } else {
            return beforeField.isSupported(instant);
        }
    }
}
