/*
 * Returns the given Date unchanged, passing the class type up to DateConverter.
 */
package io.sumi.griddiary;

import java.util.Date;

public final class DateAdapter extends DateConverter {
    public DateAdapter(Class type) {
        super(type);
    }

    @Override
    public final Date convert(Date date) {
        return date;
    }
}
