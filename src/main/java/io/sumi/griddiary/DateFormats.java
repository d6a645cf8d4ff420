package io.sumi.griddiary;

import java.time.format.DateTimeFormatter;

/** The date formats of the account service's answers. */
public final class DateFormats {
    /** ISO 8601 date and time with an offset, e.g. 2030-01-31T12:00:00Z. */
    public static final DateTimeFormatter iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private DateFormats() {
    }
}
