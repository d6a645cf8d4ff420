/*
 * Holds a start and end time, a last time and minimum and maximum values, which toSnapshot hands
 * to a new TimeStatsSnapshot.
 */
package io.sumi.griddiary;

public final class TimeStats {
    public long endTime;
    public float maxValue;
    public float minValue;
    public long startTime;
    public long lastTime;

    public TimeStats() {
        this.startTime     = -9223372036854775807L;
        this.endTime       = -9223372036854775807L;
        this.lastTime      = -9223372036854775807L;
        this.minValue      = -Float.MAX_VALUE;
        this.maxValue      = -Float.MAX_VALUE;
    }

    public final TimeStatsSnapshot toSnapshot() {
        return new TimeStatsSnapshot(this);
    }

    /**
     * Unlike the no-argument constructor, this one leaves every time and value at zero.
     */
    public TimeStats(int i) {}
}
