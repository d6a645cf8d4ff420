/*
 * Declares a stream contract on top of PositionTracker: prepare with a callback, list and select
 * tracks, seek, read position, set volume and release.
 */
package io.sumi.griddiary;

public interface ChildStream extends PositionTracker {
    long readPosition();

    TrackGroups getTrackGroups();

    void prepare(PeriodCallback callback, long position);

    void release();

    long seekTo(long position);

    long selectTrack(long position, SelectionParams params);

    long selectTracks(Lookup[] lookups, boolean[] flags, StreamHandle[] streams, boolean[] resetFlags, long position);

    void setVolume(long value);
}
