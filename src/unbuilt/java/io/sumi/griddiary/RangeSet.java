/*
 * Keeps TimeRange2 entries sorted by start time and answers which ranges cover a time and where
 * the nearest boundaries lie. add keeps the order, and discardBefore, nextBoundaryAfter, rangesAt
 * and contiguousEndAfter rely on it to stop scanning at the first range starting after the query
 * time. Ranges are half-open, covering start up to but not including end, and
 * -9223372036854775807L serves as the marker for no time.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class RangeSet implements TimelineController {
    public static final ChainedOrder ORDER;
    /**
     * Sorted by ascending start; entries with equal starts keep insertion order.
     */
    public final ArrayList ranges = new ArrayList();

    static {
        // Ordered by the first key, ties broken by the second.
        KeyedOrder primary = new KeyedOrder(new ObjectCallback(23), ScoreKeys.INSTANCE);
        KeyedOrder secondary = new KeyedOrder(new ObjectCallback(24), ScoreOrder.INSTANCE);
        ORDER = new ChainedOrder(primary, secondary);
    }

    @Override // io.sumi.griddiary.TimelineController
    public final void discardBefore(long ms) {
        // Removes each range that ended strictly before ms, scanning only until a range starts
        // after ms. With [0,5), [3,10), [12,20) and ms = 6, the first is removed, the second kept,
        // and the scan stops at the third; a range whose end equals ms is kept.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i >= arrayList.size()) {
                return;
            }
            long j = ((TimeRange2) arrayList.get(i)).start;
            if (ms <= j || ms <= ((TimeRange2) arrayList.get(i)).end) {
                if (ms < j) {
                    return;
                }
            } else {
                arrayList.remove(i);
                // Stepping back offsets the shift caused by removal, so the next entry is not
                // skipped.
                i--;
            }
            i++;
        }
    }

    @Override // io.sumi.griddiary.TimelineController
    public final void clear() {
        this.ranges.clear();
    }

    @Override // io.sumi.griddiary.TimelineController
    public final long nextBoundaryAfter(long ms) {
        ArrayList arrayList = this.ranges;
        // Starts at the marker and holds the smallest boundary after ms found so far.
        long j = -9223372036854775807L;
        for (int i = 0; i < arrayList.size(); i++) {
            long j2 = ((TimeRange2) arrayList.get(i)).start;
            long j3 = ((TimeRange2) arrayList.get(i)).end;
            // The first range starting after ms ends the search, since every later start is at
            // least as large. With [0,5), [3,10), [12,20) and ms = 4, ends 5 and 10 give 5, then
            // start 12 gives min(5, 12) = 5.
            if (ms < j2) {
                if (j == -9223372036854775807L) {
                    j = j2;
                } else {
                    j = Math.min(j, j2);
                }
                return j == -9223372036854775807L ? Long.MIN_VALUE : j;
            } else if (ms < j3) {
                if (j == -9223372036854775807L) {
                    j = j3;
                } else {
                    j = Math.min(j, j3);
                }
            }
        }
        // With no boundary after ms, Long.MIN_VALUE is returned rather than the marker.
        if (j == -9223372036854775807L) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override // io.sumi.griddiary.TimelineController
    public final boolean add(TimeRange2 timeRange2, long ms) {
        long startTimeUs = timeRange2.start;
        // Start and duration must both be set; checkArgument rejects the marker.
        StreamUtils.checkArgument(startTimeUs != -9223372036854775807L);
        StreamUtils.checkArgument(timeRange2.duration != -9223372036854775807L);
        // The result says whether ms falls inside the new range, whatever its insert position.
        boolean z = startTimeUs <= ms && ms < timeRange2.end;
        ArrayList arrayList = this.ranges;
        // Scans from the back and inserts after the last range whose start is not greater, so
        // equal starts go after existing ones; if none qualifies, the range goes first.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            if (startTimeUs >= ((TimeRange2) arrayList.get(i)).start) {
                arrayList.add(i + 1, timeRange2);
                return z;
            }
        }
        arrayList.add(0, timeRange2);
        return z;
    }

    @Override // io.sumi.griddiary.TimelineController
    public final ListUtils rangesAt(long ms) {
        ArrayList arrayList = this.ranges;
        // Before the first start nothing can cover ms, so an empty list is returned.
        if (!arrayList.isEmpty() && ms >= ((TimeRange2) arrayList.get(0)).start) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TimeRange2 timeRange2 = (TimeRange2) arrayList.get(i);
                if (ms >= timeRange2.start && ms < timeRange2.end) {
                    arrayList2.add(timeRange2);
                }
                if (ms < timeRange2.start) {
                    break;
                }
            }
            // Matching ranges are reordered by ORDER, and only their values are returned, as an
            // immutable list.
            ArrayImmutableList sortedCopyOf = ListUtils.sortedCopyOf(ORDER, arrayList2);
            Receiver builder = ListUtils.builder();
            for (int i2 = 0; i2 < sortedCopyOf.size(); i2++) {
                builder.add(((TimeRange2) sortedCopyOf.get(i2)).value);
            }
            return builder.execute();
        }
        return ListUtils.emptyList();
    }

    @Override // io.sumi.griddiary.TimelineController
    public final long contiguousEndAfter(long ms) {
        ArrayList arrayList = this.ranges;
        // Returns the latest start or end at or before ms among ranges reached, or the marker when
        // the list is empty or ms precedes every start. With [0,5), [3,10), [12,20) and ms = 6,
        // end 5 gives 5, start 3 leaves 5, and start 12 stops the scan, so the result is 5.
        if (!arrayList.isEmpty() && ms >= ((TimeRange2) arrayList.get(0)).start) {
            long j = ((TimeRange2) arrayList.get(0)).start;
            int i = 0;
            while (i < arrayList.size()) {
                long j2 = ((TimeRange2) arrayList.get(i)).start;
                long j3 = ((TimeRange2) arrayList.get(i)).end;
                if (j3 <= ms) {
                    j = Math.max(j, j3);
                } else if (j2 > ms) {
                    break;
                } else {
                    j = Math.max(j, j2);
                }
                i++;
            }
            return j;
        }
        return -9223372036854775807L;
    }
}
