/*
 * Contract for controlling a timeline by time values, from seeking to resolving track ids.
 */
package io.sumi.griddiary;

public interface TimelineController {

    void clear();

    boolean contains(TimeRange2 timeRange2, long timestamp);

    ListUtils createTrack(long time);

    long durationOf(long duration);

    void seekTo(long time);

    long resolve(long trackId);
}
