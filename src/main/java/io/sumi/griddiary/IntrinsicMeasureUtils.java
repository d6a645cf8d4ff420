/*
 * Holds one static check of a date string against the present moment.
 */
package io.sumi.griddiary;

import org.joda.time.format.DateTimeFormatter;

public final class IntrinsicMeasureUtils {
    private IntrinsicMeasureUtils() {
    }

    /**
     * True when {@code date} parses with {@code format} and lies in the future: a membership
     * expiring then is still in force. A date that does not parse counts as not set.
     */
    public static boolean isSet(DateTimeFormatter format, String date) {
        try {
            // Compared with the clock at the time of the call, so the same string turns false once
            // its moment passes.
            return format.parseDateTime(date).isAfterNow();
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught; any other exception reaches the caller.
            return false;
        }
    }
}
