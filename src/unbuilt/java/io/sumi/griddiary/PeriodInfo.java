/*
 * Immutable description of a time period tied to a StreamHandle, holding start, end, interval and
 * offset values plus four state flags. The constructor enforces the allowed flag combinations.
 * equals and hashCode cover all nine fields for value comparison, and withStartTime and
 * withEndTime produce adjusted instances.
 */
package io.sumi.griddiary;

public final class PeriodInfo {
    public final StreamHandle handle;
    public final long startTime;
    public final long endTime;
    public final long interval;
    public final long offset;
    public final boolean stopped;
    public final boolean active;
    public final boolean mirrored;
    public final boolean looped;

    public PeriodInfo(StreamHandle handle, long startTime, long endTime, long interval, long offset, boolean stopped, boolean active, boolean mirrored, boolean looped) {
        // Looped and mirrored each require active, and stopped rules out all three other flags.
        // For example, stopped and active both true passes false to the third checkArgument.
        StreamUtils.checkArgument(!looped || active);
        StreamUtils.checkArgument(!mirrored || active);
        StreamUtils.checkArgument(!stopped || !active && !mirrored && !looped);
        this.handle = handle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.offset = offset;
        this.stopped = stopped;
        this.active = active;
        this.mirrored = mirrored;
        this.looped = looped;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || PeriodInfo.class != obj.getClass()) {
            return false;
        }
        PeriodInfo other = (PeriodInfo) obj;
        if (this.startTime != other.startTime || this.endTime != other.endTime || this.interval != other.interval || this.offset != other.offset || this.stopped != other.stopped || this.active != other.active || this.mirrored != other.mirrored || this.looped != other.looped || !Config.areEqual(this.handle, other.handle)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Long fields are cast to int, keeping only their low 32 bits, and handle.hashCode() is
        // called directly, so hashing needs a non-null handle.
        return ((((((((((((((((this.handle.hashCode() + 527) * 31) + ((int) this.startTime)) * 31) + ((int) this.endTime)) * 31) + ((int) this.interval)) * 31) + ((int) this.offset)) * 31) + (this.stopped ? 1 : 0)) * 31) + (this.active ? 1 : 0)) * 31) + (this.mirrored ? 1 : 0)) * 31) + (this.looped ? 1 : 0);
    }

    public final PeriodInfo withEndTime(long endTime) {
        // Returns this when the value is unchanged; otherwise the new instance goes back through
        // the constructor's flag checks.
        return endTime == this.endTime ? this : new PeriodInfo(this.handle, this.startTime, endTime, this.interval, this.offset, this.stopped, this.active, this.mirrored, this.looped);
    }

    public final PeriodInfo withStartTime(long startTime) {
        return startTime == this.startTime ? this : new PeriodInfo(this.handle, startTime, this.endTime, this.interval, this.offset, this.stopped, this.active, this.mirrored, this.looped);
    }
}
