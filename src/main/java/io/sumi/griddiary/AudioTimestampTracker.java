/*
 * Tracks polling state for playback timestamps of an AudioTrack. The constructor wraps the track
 * in an AudioTrackTimestamps and calls reset, which puts the tracker into state 0. setState stores
 * the new state and sets how long to wait before the next poll. Entering state 0 also clears the
 * saved position and time and records the current time.
 */
package io.sumi.griddiary;

import android.media.AudioTrack;

public final class AudioTimestampTracker {
    private static final int STATE_INITIALIZING = 0;
    /**
     * Intervals are in microseconds: 10000 is 10 ms, 10000000 is 10 s and 500000 is half a second.
     */
    private static final long TIMESTAMP_POLL_INTERVAL_US = 10000;
    private static final long TIMESTAMP_POLL_INTERVAL_US_ADVANCING = 10000000;
    private static final long TIMESTAMP_POLL_INTERVAL_US_ERROR = 500000;
    public final AudioTrackTimestamps audioTimestamp;
    public long lastPositionFrames;
    public long lastSystemTimeUs;
    public int state;
    public long sleepIntervalUs;
    public long systemTimeUs;

    public AudioTimestampTracker(AudioTrack track) {
        audioTimestamp = new AudioTrackTimestamps(track);
        reset();
    }

    public final void setState(int queryState) {
        state = queryState;
        // State 0 sets the last position to 0 and the last system time to -1. It records
        // systemTimeUs as System.nanoTime divided by 1000, which gives microseconds.
        if (queryState == STATE_INITIALIZING) {
            lastPositionFrames = 0L;
            lastSystemTimeUs = -1L;
            systemTimeUs = System.nanoTime() / 1000L;
            sleepIntervalUs = TIMESTAMP_POLL_INTERVAL_US;
            return;
        }

        switch (queryState) {
            case 1:
                sleepIntervalUs = TIMESTAMP_POLL_INTERVAL_US;
                return;
            case 2:
            case 3:
                sleepIntervalUs = TIMESTAMP_POLL_INTERVAL_US_ADVANCING;
                return;
            case 4:
                sleepIntervalUs = TIMESTAMP_POLL_INTERVAL_US_ERROR;
                return;
            // Any state outside 0 to 4 throws IllegalStateException.
            default:
                throw new IllegalStateException();
        }
    }

    public final void reset() {
        // The constructor assigns audioTimestamp before calling reset, so this check passes there.
        if (audioTimestamp != null) {
            setState(STATE_INITIALIZING);
        }
    }
}
