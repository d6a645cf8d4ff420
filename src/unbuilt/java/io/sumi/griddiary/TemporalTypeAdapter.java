/*
 * Reads calendars, dates, longs and Expirable values as millisecond instants, and builds a
 * matching chronology or timer for each. One class serves all four kinds: typeId is fixed by the
 * constructor and selects the branch in every method. The four shared constants cover ids 0
 * through 3.
 */
package io.sumi.griddiary;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

public final class TemporalTypeAdapter extends Toasts implements TypeAdapter {

    public static final TemporalTypeAdapter CALENDAR = new TemporalTypeAdapter(0);
    public static final TemporalTypeAdapter DATE = new TemporalTypeAdapter(1);
    public static final TemporalTypeAdapter LONG = new TemporalTypeAdapter(2);
    public static final TemporalTypeAdapter WRAPPER = new TemporalTypeAdapter(3);

    /**
     * 0 is Calendar, 1 is Date and 2 is Long; getDataClass and getCurrentTime treat any other
     * value as Expirable.
     */
    public final int typeId;

    public TemporalTypeAdapter(int typeId) {
        super(5);
        this.typeId = typeId;
    }

    @Override
    public final Class getDataClass() {
        switch (typeId) {
            case 0:
                return Calendar.class;
            case 1:
                return Date.class;
            case 2:
                return Long.class;
            default:
                return Expirable.class;
        }
    }

    @Override
    public final long getCurrentTime(Object data) {
        switch (typeId) {
            case 0:
                return ((Calendar) data).getTime().getTime();
            case 1:
                return ((Date) data).getTime();
            case 2:
                // Unboxing a null Long throws NullPointerException.
                return (Long) data;
            default:
                return ((Expirable) data).getExpiry();
        }
    }

    @Override
    public Handle createDefaultTimer(Object data) {
        switch (typeId) {
            case 0: { // Calendar
                Calendar calendar = (Calendar) data;
                Result result;
                try {
                    result = Result.fromTimeZone(calendar.getTimeZone());
                } catch (IllegalArgumentException ex) {
                    result = Result.getDefault();
                }
                Chronology chrono;
                // The test is by class name, so any calendar class whose name ends in
                // .BuddhistCalendar takes this branch.
                if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
                    chrono = ChronologyFactory.buddhist(result);
                } else if (calendar instanceof GregorianCalendar) {
                    long cutover = ((GregorianCalendar) calendar).getGregorianChange().getTime();
                    // Extreme cutovers pick fixed chronologies: Long.MIN_VALUE selects
                    // MinDaysChronology and Long.MAX_VALUE selects MaxDaysChronology, while any
                    // other cutover goes to ChronologyContext.
                    if (cutover == Long.MIN_VALUE) {
                        chrono = MinDaysChronology.getInstance(result, 4);
                    } else if (cutover == Long.MAX_VALUE) {
                        chrono = MaxDaysChronology.getInstance(result, 4);
                    } else {
                        chrono = ChronologyContext.create(result,
                                (cutover == ChronologyContext.NO_CUTOVER.millis ? null : new CutoverTime(cutover)), 4);
                    }
                } else {
                    chrono = TimeConstants.forZone(result);
                }
                return chrono;
            }
            case 3: { // Expirable
                Handle toasts = ((Expirable) data).getValue();
                AtomicReference ref = TimeUtil.reference;
                // A null value from getValue is replaced by the fallback handle.
                return toasts == null ? TimeConstants.fallback() : toasts;
            }
            // The Date and Long ids fall through to the superclass default.
            default:
                return super.createDefaultTimer(data);
        }
    }
}
