/*
 * Immutable holder for a start and an end time in milliseconds, plus an all-day flag.
 */
package io.sumi.griddiary;

public final class TimeRange3 {
    public final boolean allDay;
    public final long endMillis;
    public final long startMillis;

    public TimeRange3(long startMillis, long endMillis, boolean allDay) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.allDay = allDay;
    }
}
