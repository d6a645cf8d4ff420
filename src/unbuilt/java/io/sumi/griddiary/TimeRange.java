/*
 * Immutable copy of a TimeStats' start, end and last times and its min and max values. Equality
 * and hashing use all five fields, and copy() builds a new TimeStats from them.
 */
package io.sumi.griddiary;

public final class TimeRange {

    static {
        // Runs once when the class is initialised, before the first TimeRange exists.
        new TimeStats().toSnapshot();
        Config.preload(0);
        Config.preload(1);
        Config.preload(2);
        Config.preload(3);
        Config.preload(4);
    }

    public final long startMillis;
    public final long endMillis;
    public final long stepMillis;
    public final float startScale;
    public final float endScale;

    public TimeRange(TimeStats timeStats) {
        this.startMillis = timeStats.startTime;
        this.endMillis = timeStats.endTime;
        // stepMillis comes from lastTime, and copy writes it back to the same field.
        this.stepMillis = timeStats.lastTime;
        this.startScale = timeStats.minValue;
        this.endScale = timeStats.maxValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        // Floats are compared with ==, so 0.0 equals -0.0, while NaN never equals itself.
        return this.startMillis == timeRange.startMillis && this.endMillis == timeRange.endMillis && this.stepMillis == timeRange.stepMillis && this.startScale == timeRange.startScale && this.endScale == timeRange.endScale;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the five fields in declaration order. A float equal to 0.0 or
        // -0.0 hashes as 0, so values equal under == hash alike.
        return (this.endScale != 0.0F ? Float.floatToIntBits(this.endScale) : 0) + (((this.startScale != 0.0F ? Float.floatToIntBits(this.startScale) : 0) + ((Long.hashCode(this.stepMillis) + ((Long.hashCode(this.endMillis) + (Long.hashCode(this.startMillis) * 31)) * 31)) * 31)) * 31);
    }

    public final TimeStats copy() {
        // TimeStats(0) supplies a fresh instance, and all five fields are then overwritten from
        // this range.
        TimeStats timeStats = new TimeStats(0);
        timeStats.startTime = this.startMillis;
        timeStats.endTime = this.endMillis;
        timeStats.lastTime = this.stepMillis;
        timeStats.minValue = this.startScale;
        timeStats.maxValue = this.endScale;
        return timeStats;
    }
}
