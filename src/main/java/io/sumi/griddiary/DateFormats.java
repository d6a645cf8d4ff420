/*
 * Holds shared joda-time formatters for parsing dates.
 */
package io.sumi.griddiary;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.ISODateTimeFormat;

/** The date formats of the account service's answers (joda-time, the app's dates). */
public final class DateFormats {
    /** ISO 8601 date and time with an offset, e.g. 2030-01-31T12:00:00Z, with or without millis. */
    public static final DateTimeFormatter iso = new DateTimeFormatterBuilder()
            .append(null, new DateTimeParser[]{ISODateTimeFormat.dateTime().getParser(), ISODateTimeFormat.dateTimeNoMillis().getParser()})
            .toFormatter();

    private DateFormats() {
    }
}
