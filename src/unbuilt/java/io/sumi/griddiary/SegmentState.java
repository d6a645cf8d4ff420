/*
 * Abstract MediaClockSink that forwards every query to a wrapped timeline. The window navigation
 * and count methods are final, so subclasses cannot change window order or counts; only the period
 * uid, period, window lookup and index-of-period methods remain overridable. A subclass can
 * therefore change what individual entries report while keeping the wrapped structure.
 */
package io.sumi.griddiary;

public abstract class SegmentState extends MediaClockSink {
    /**
     * Set once in the constructor; every query reads it, so it must be non-null.
     */
    public final MediaClockSink timeline;

    public SegmentState(MediaClockSink mediaClockSink) {
        this.timeline = mediaClockSink;
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        // Index, repeat mode and shuffle arguments are passed through unchanged.
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getPreviousWindowIndex(i, i2, z);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public Period getPeriod(int i, Period period, boolean z) {
        // The caller's Period object goes to the delegate, and the delegate's return value is
        // returned as is.
        return this.timeline.getPeriod(i, period, z);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public ClockTimer getWindowAt(int i, ClockTimer clockTimer, long j) {
        return this.timeline.getWindowAt(i, clockTimer, j);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override // io.sumi.griddiary.MediaClockSink
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
