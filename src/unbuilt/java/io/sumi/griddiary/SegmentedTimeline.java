/*
 * A time-based value source with two forms chosen by the constructor. Kind 0 holds a list of
 * entries, each pairing a start time with a nested marker. It answers duration, value and velocity
 * by finding the entry for a time and querying that entry's marker with the time shifted by the
 * entry's start. Kind 1 builds a source from a time scale, a segment length and an optional
 * vector, wraps it in a SourceWrapper and forwards every query to it. Neither form reports itself
 * as infinite.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.ListIterator;

public final class SegmentedTimeline implements ExtendedMarker {
    public final int kind;
    public final Object source;
    /**
     * Entries must be SegmentEntry values whose first is a Number start time and whose second is
     * an ExtendedMarker.
     */
    public SegmentedTimeline(ArrayList segments) {
        kind = 0;
        source = segments;
    }

    public SegmentedTimeline(float timeScale, float segmentLength, VectorValue vector) {
        kind = 1;
        TimelineSource composedSource;
        // With a vector, one SegmentItem is made per element, each sharing the time scale and
        // length; a vector of size 3 gives items for indices 0, 1 and 2.
        if (vector != null) {
            Pipeline builder = new Pipeline();
            composedSource = builder;

            int start = 0;
            IndexRange indices = CoreFunctions.range(start, vector.size());
            ArrayList items = new ArrayList(IterableUtils.sizeOrDefault(indices, 10));
            IndexIterator iterator = indices.iterator();
            while (iterator.hasNext) {
                int numberIndex = iterator.nextInt();
                SegmentItem segmentItem = new SegmentItem(timeScale, segmentLength, vector.get(numberIndex));
                items.add(segmentItem);
            }
            builder.items = items;
        } else {
            // Without a vector, an ActionHandler built from the two floats is used instead.
            composedSource = new ActionHandler(timeScale, segmentLength);
        }
        source = new SourceWrapper(composedSource);
    }

    @Override
    public final long duration(VectorValue signalReader, VectorValue signal, VectorValue scope) {
        switch (kind) {
            case 0:
                ArrayList segments = (ArrayList) source;
                // Duration is the last entry's start plus its marker's own duration; for example,
                // a last start of 300 and a marker duration of 200 give 500.
                SegmentEntry segment = (SegmentEntry) CollectionUtils.last(segments);
                long start = ((Number) segment.first).longValue();
                return ((ExtendedMarker) segment.second).duration(signalReader, signal, scope) + start;
            default:
                return ((SourceWrapper) source).duration(signalReader, signal, scope);
        }
    }

    @Override
    public final VectorValue valueAt(long time, VectorValue signalReader, VectorValue signal, VectorValue scope) {
        switch (kind) {
            case 0:
                SegmentedTimeline timeline = (SegmentedTimeline) this;
                // The marker is queried with time relative to its entry's start; time 350 in an
                // entry starting at 300 asks for 50.
                SegmentEntry segment = (SegmentEntry) timeline.findSegment(time);
                long start = ((Number) segment.first).longValue();
                return ((ExtendedMarker) segment.second).valueAt(time - start, signalReader, signal, scope);
            default:
                return ((SourceWrapper) source).valueAt(time, signalReader, signal, scope);
        }
    }

    @Override
    public final VectorValue endValue(VectorValue signalReader, VectorValue signal, VectorValue scope) {
        switch (kind) {
            case 0:
                SegmentedTimeline timeline = (SegmentedTimeline) this;
                // Computed as the value at a time equal to the total duration.
                return timeline.valueAt(timeline.duration(signalReader, signal, scope), signalReader, signal, scope);
            default:
                return ((SourceWrapper) source).endValue(signalReader, signal, scope);
        }
    }

    @Override
    public final VectorValue velocityAt(long time, VectorValue signalReader, VectorValue signal, VectorValue scope) {
        switch (kind) {
            case 0:
                SegmentedTimeline timeline = (SegmentedTimeline) this;
                SegmentEntry segment = (SegmentEntry) timeline.findSegment(time);
                long start = ((Number) segment.first).longValue();
                return ((ExtendedMarker) segment.second).velocityAt(time - start, signalReader, signal, scope);
            default:
                return ((SourceWrapper) source).velocityAt(time, signalReader, signal, scope);
        }
    }

    @Override
    public final boolean isInfinite() {
        switch (kind) {
            case 0:
                return false;
            default:
                ((SourceWrapper) source).getClass();
                return false;
        }
    }

    // Last segment that starts at or before the given time, else the first one
    public SegmentEntry findSegment(long time) {
        ArrayList segments = (ArrayList) source;
        // Walks backward from the end, so with starts 0, 100 and 300, a time of 150 returns the
        // entry that starts at 100.
        ListIterator iterator = segments.listIterator(segments.size());
        SegmentEntry result = null;
        while (true) {
            if (!iterator.hasPrevious()) {
                break;
            }
            SegmentEntry segment = (SegmentEntry) iterator.previous();
            if (((Number) segment.first).longValue() <= time) {
                result = segment;
                break;
            }
        }
        // A time before every start, for example -5, falls back to the first entry.
        result = (SegmentEntry) (result != null ? result : CollectionUtils.first(segments));
        return result;
    }
}
