/*
 * Wraps a parent stream node so that each child it adds becomes an OffsetChild carrying a shared
 * start and end timestamp. scheduleSegment reads window 0 of a clock sink and then does one of two
 * things: with no segment or no children it anchors a fresh range at that window's timestamp;
 * otherwise it expresses the kept range relative to it. Either way it builds a SegmentWriter for
 * the range. A failure to build the writer is kept in pendingError, copied to every child and
 * rethrown from flush, and it makes start a no-op until reset clears it.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class TimedStreamNode extends StreamNodeBase {
    /**
     * Passed to each OffsetChild that addChild creates.
     */
    public final boolean hasDuration;

    public final ArrayList children;
    public SegmentWriter currentSegment;

    public final ClockTimer clock;
    public StreamException pendingError;

    /**
     * Long.MIN_VALUE is treated as a sentinel: it is passed through unchanged instead of being
     * added to or subtracted from timestamps.
     */
    public final long duration;
    public long firstTimestamp;
    public long lastTimestamp;

    public TimedStreamNode(ParentStream parent, long duration, boolean hasDuration) {
        super(parent);
        this.duration = duration;
        this.hasDuration = hasDuration;
        this.children = new ArrayList();
        this.clock = new ClockTimer();
    }

    @Override
    public final ChildStream addChild(StreamHandle handle, TrackInfo track, long offset) {
        // The parent creates the real child; the wrapper takes the range as it stands now, and
        // scheduleSegment overwrites it only when it re-anchors.
        ChildStream childStream = parent.addChild(handle, track, offset);
        long l = this.firstTimestamp;
        long l2 = this.lastTimestamp;
        OffsetChild offsetChild = new OffsetChild(childStream, this.hasDuration, l, l2);
        this.children.add(offsetChild);
        return offsetChild;
    }

    @Override
    public final void removeChild(ChildStream child) {
        ArrayList arrayList = this.children;
        boolean done = arrayList.remove(child);

        // The cast below needs an OffsetChild, as produced by addChild.
        StreamUtils.requireRemoved(done);
        ChildStream inner = ((OffsetChild) child).child;
        parent.removeChild(inner);
        // When the last child goes, a segment is rescheduled on the current writer's clock sink,
        // re-anchoring because the list is empty; currentSegment must be non-null here.
        if (arrayList.isEmpty()) {
            SegmentWriter segmentWriter = this.currentSegment;
            MediaClockSink mediaClockSink = segmentWriter.clockSink;
            scheduleSegment(mediaClockSink);
        }
    }

    public final void scheduleSegment(MediaClockSink clockSink) {
        long startOffset;
        // Writes window 0 of the sink into the shared ClockTimer, whose timestamp is read next.
        clockSink.getWindow(0, this.clock);
        ClockTimer stopTime = this.clock;
        long timestamp = stopTime.timestamp;
        SegmentWriter segment = this.currentSegment;
        ArrayList children = this.children;
        long endOffset = this.duration;
        if (segment == null || children.isEmpty()) {
            // Anchor the range at the current window position.
            this.firstTimestamp = timestamp;
            // E.g. timestamp 5000 and duration 2000 give the range 5000 to 7000; a Long.MIN_VALUE
            // duration leaves lastTimestamp at Long.MIN_VALUE.
            this.lastTimestamp = endOffset != Long.MIN_VALUE ? timestamp + endOffset : Long.MIN_VALUE;
            int childCount = children.size();

            for (int i = 0; i < childCount; i++) {
                OffsetChild childStream = (OffsetChild) children.get(i);
                long start = this.firstTimestamp;
                long end = this.lastTimestamp;

                childStream.startOffset = start;
                childStream.endOffset = end;
            }

            // A fresh range starts at the window, so the writer gets start offset 0 and the
            // duration itself as its end offset.
            startOffset = 0L;
        } else {
            // Keep the existing range, relative to the new window position.
            startOffset = this.firstTimestamp - timestamp;
            // E.g. a kept range of 5000 to 7000 and a new timestamp of 6000 give offsets -1000 and
            // 1000.
            endOffset = endOffset != Long.MIN_VALUE ? this.lastTimestamp - timestamp : Long.MIN_VALUE;
        }
        SegmentWriter newSegment;
        try {
            // currentSegment is replaced only if the constructor returns; if it throws, the
            // previous writer stays.
            newSegment = this.currentSegment = new SegmentWriter(clockSink, startOffset, endOffset);
        } catch (StreamException pending) {
            this.pendingError = pending;

            for (int i = 0; i < children.size(); i++) {
                OffsetChild child = (OffsetChild) children.get(i);

                child.failure = pending;
            }
            return;
        }
        // Reached only after the writer was built.
        addSegment(newSegment);
    }

    @Override
    public final void flush() {
        try {
            StreamException error = this.pendingError;
            if (error != null) {
                // A stored build failure surfaces here, before the base flush runs.
                throw error;
            }
            super.flush();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions leave flush without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void start(MediaClockSink clockSink) {
        if (this.pendingError != null) return;

        this.scheduleSegment(clockSink);
    }

    @Override
    public final void reset() {
        super.reset();
        this.pendingError = null;

        // With no segment, the next scheduleSegment re-anchors the range at the window timestamp.
        this.currentSegment = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
