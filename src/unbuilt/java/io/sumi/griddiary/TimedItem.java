/*
 * Pairs a TimedValue with a start time and an end time, both stored as longs.
 */
package io.sumi.griddiary;

public final class TimedItem {
    public final TimedValue item;
    public final long startTime;
    public final long endTime;

    public TimedItem(TimedValue timedValue, long j, long j2) {
        this.item = timedValue;
        this.startTime = j;
        this.endTime = j2;
    }
}
