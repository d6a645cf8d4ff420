/*
 * Converts a Calendar to and from a JSON object with six integer members: year, month, dayOfMonth,
 * hourOfDay, minute and second. A null calendar is written and read as a JSON null. Time zone,
 * milliseconds and era are not written, so reading rebuilds the time in the default time zone with
 * zero milliseconds.
 */
package io.sumi.griddiary;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class GregorianCalendarAdapter extends JsonTypeAdapter {
    @Override // io.sumi.griddiary.JsonTypeAdapter
    public final void write(JsonWriter2 out, Object o) {
        Calendar value = (Calendar) o;
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("year");
        // The arguments are the Calendar field constants YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND; month is zero-based, so March is written as 2 and read back as 2.
        out.value(value.get(1));
        out.name("month");
        out.value(value.get(2));
        out.name("dayOfMonth");
        out.value(value.get(5));
        out.name("hourOfDay");
        out.value(value.get(11));
        out.name("minute");
        out.value(value.get(12));
        out.name("second");
        out.value(value.get(13));
        out.endObject();
    }

    @Override // io.sumi.griddiary.JsonTypeAdapter
    public final Object read(JsonStreamReader in) {
        GregorianCalendar gregorianCalendar;
        // When peek returns 9, the value is consumed with nextNull and the result is null.
        if (in.peek() == 9) {
            in.nextNull();
            gregorianCalendar = null;
        } else {
            in.beginObject();
            // Fields missing from the object stay 0; GregorianCalendar is lenient by default, so a
            // missing dayOfMonth of 0 rolls back to the last day of the previous month.
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            int i6 = 0;
            // Reads members until peek returns 4; if a name appears twice, the later value wins.
            while (in.peek() != 4) {
                String nextName = in.nextName();
                // The value is read as an int before the name is checked, so every member, even
                // one with an unrecognized name, must hold an integer.
                int nextInt = in.nextInt();
                nextName.getClass();
                char c = 65535;
                // The hash code narrows the name and equals confirms it; an unknown name leaves c
                // at 65535, which matches no case, so the value is dropped.
                switch (nextName.hashCode()) {
                    case -1944728042:
                        if (nextName.equals("dayOfMonth")) {
                            c = 0;
                            break;
                        }
                        break;
                    case -1074026988:
                        if (nextName.equals("minute")) {
                            c = 1;
                            break;
                        }
                        break;
                    case -906279820:
                        if (nextName.equals("second")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 3704893:
                        if (nextName.equals("year")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 104080000:
                        if (nextName.equals("month")) {
                            c = 4;
                            break;
                        }
                        break;
                    case 1124446108:
                        if (nextName.equals("hourOfDay")) {
                            c = 5;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        i3 = nextInt;
                        break;
                    case 1:
                        i5 = nextInt;
                        break;
                    case 2:
                        i6 = nextInt;
                        break;
                    case 3:
                        i = nextInt;
                        break;
                    case 4:
                        i2 = nextInt;
                        break;
                    case 5:
                        i4 = nextInt;
                        break;
                }
            }
            in.endObject();
            // Values are passed in constructor order: year, month, day, hour, minute, second.
            gregorianCalendar = new GregorianCalendar(i, i2, i3, i4, i5, i6);
        }
        return gregorianCalendar;
    }
}
