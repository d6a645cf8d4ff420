/*
 * An abstract converter that turns a Date into another Date, tagged with the class it serves.
 */
package io.sumi.griddiary;

import java.util.Date;

public abstract class DateConverter {
    public static final DateAdapter dateAdapter = new DateAdapter(Date.class);
    public final Class<?> type;

    public abstract Date convert(Date date);

    public DateConverter(Class<?> cls) {
        this.type = cls;
    }
}
