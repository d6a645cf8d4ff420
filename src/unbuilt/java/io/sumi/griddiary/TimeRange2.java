/*
 * Stores an unmodifiable view of the item list along with a start, a duration and a derived end.
 * For example, start 1000 and duration 500 give end 1500. If either input equals
 * -9223372036854775807 (Long.MIN_VALUE + 1), end takes that same value instead of being summed.
 */
package io.sumi.griddiary;

import java.util.List;

public final class TimeRange2 {
    public final ListUtils items;
    public final long start;
    public final long duration;
    public final long end;

    public TimeRange2(List list, long start, long duration) {
        ListUtils unmodifiableList = ListUtils.unmodifiableList(list);
        this.items = unmodifiableList;
        this.start = start;
        this.duration = duration;
        this.end = (start == -9223372036854775807L || duration == -9223372036854775807L) ? -9223372036854775807L : start + duration;
    }
}
