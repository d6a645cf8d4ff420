/*
 * Holds an AudioTrack with one reusable AudioTimestamp and public frame and time counters; the
 * constructor sets only the track and timestamp, so the rest start at zero or false.
 */
package io.sumi.griddiary;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamps {
    public final AudioTrack audioTrack;
    public long baseFrames;
    public long baseNanoTime;
    public long framePositionBase;
    public boolean hasTimestamp;
    public long lastFramePosition;
    public final AudioTimestamp timestamp;

    public AudioTrackTimestamps(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.timestamp = new AudioTimestamp();
    }
}
