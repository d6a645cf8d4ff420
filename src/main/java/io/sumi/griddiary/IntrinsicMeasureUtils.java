package io.sumi.griddiary;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class IntrinsicMeasureUtils {
    private IntrinsicMeasureUtils() {
    }

    /**
     * True when {@code date} parses with {@code format} and lies in the future: a membership
     * expiring then is still in force. A date that does not parse counts as not set.
     */
    public static boolean isSet(DateTimeFormatter format, String date) {
        try {
            return OffsetDateTime.parse(date, format).isAfter(OffsetDateTime.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
