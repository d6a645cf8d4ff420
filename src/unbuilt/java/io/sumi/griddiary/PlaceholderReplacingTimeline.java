/*
 * Wraps the inherited timeline and hides one period uid and one window uid behind placeholder
 * values, passing every lookup on to it. Period uids read out become the shared placeholderUid,
 * and getIndexOfPeriod maps that placeholder back, so a round trip resolves to the real period.
 */
package io.sumi.griddiary;

public final class PlaceholderReplacingTimeline extends SegmentState {
    public static final Object placeholderUid = new Object();

    public final Object windowUid;

    public final Object periodUid;

    public PlaceholderReplacingTimeline(MediaClockSink clock, Object windowUid, Object periodUid) {
        super(clock);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override 
    public final Object getUid(int index) {
        Object uid = this.timeline.getUid(index);
        return ObjectUtils.equal(uid, this.periodUid) ? placeholderUid : uid;
    }

    @Override 
    public final Period getPeriod(int indexInPeriod, Period period, boolean z) {
        this.timeline.getPeriod(indexInPeriod, period, z);
        // The id is swapped only when the caller asks for it with the boolean flag; otherwise the
        // wrapped value is returned as written.
        if (ObjectUtils.equal(period.id, this.periodUid) && z) {
            period.id = placeholderUid;
        }
        return period;
    }

    @Override 
    public final ClockTimer getWindow(int windowIndex, ClockTimer clockTimer, long j) {
        this.timeline.getWindow(windowIndex, clockTimer, j);
        if (ObjectUtils.equal(clockTimer.uid, this.windowUid)) {
            clockTimer.uid = ClockTimer.placeholderWindow;
        }
        return clockTimer;
    }

    @Override 
    public final int getIndexOfPeriod(Object obj) {
        if (placeholderUid.equals(obj)) {
            Object periodUid = this.periodUid;
            // With a null periodUid, the placeholder itself is passed on unchanged.
            if (periodUid != null) {
                obj = periodUid;
            }
        }
        return this.timeline.getIndexOfPeriod(obj);
    }
}
