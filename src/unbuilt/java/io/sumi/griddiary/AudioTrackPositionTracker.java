/*
 * Estimates the playback position of an AudioTrack in microseconds. getPlaybackHeadPositionUs
 * turns the track's 32-bit head counter into a growing 64-bit frame count. getPositionUs feeds
 * that into a ten-slot average of clock offsets, polls platform timestamps through
 * timestampPoller's state machine and queries latency by reflection. It then picks a
 * timestamp-based or clock-based position and blends over one second whenever that choice changes.
 * isStalled builds on the same position. audioTrack and timestampPoller are dereferenced
 * unchecked, so both must be assigned before any position call.
 */
package io.sumi.griddiary;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioTrackPositionTracker {


    public AudioTimestampPoller timestampPoller;

    /**
     * Milliseconds time when the head first read 0 in the SDK 29-or-lower glitch check, or
     * -9223372036854775807 once the head reads normally.
     */
    public long positionStallStartUs;

    public long latencyUs;

    public long lastSampleTimeUs;

    public boolean hasSmoothedPosition;

    public int sampleCount;

    /**
     * Any value other than -9223372036854775807, including the initial 0, makes
     * getPlaybackHeadPositionUs extrapolate from stoppedPositionUs instead of reading the track.
     * The value is compared with msToUs of elapsedRealtime.
     */
    public long stopTimestampUs;

    public boolean latencyMethodEnabled;

    public long bufferedEndPositionUs;

    /**
     * Last unsigned head reading, plus pausedHeadOffset when needsHeadOffset is set. A lower new
     * reading is how a wrap or counter restart is detected.
     */
    public long lastPlaybackHeadPosition;

    public boolean lastUsingTimestamp;

    public int writeIndex;

    public Clock4 clock;

    /**
     * When set, the next backwards jump of the head is taken as a counter restart. The previous
     * reading then goes into wrapAroundOffset instead of being counted as a 32-bit wrap.
     */
    public boolean pendingWrapAround;

    public long smoothedFromPositionUs;

    /**
     * Position returned by the previous getPositionUs call. It is the blend start when the
     * position source switches and the baseline for the first-advance check.
     */
    public long smoothedPositionUs;

    public int timestampIntervalMs;

    public long latencyBaseUs;

    public long smoothedOffsetUs;

    public long smoothingStartUs;

    public boolean hasPendingLatency;

    public boolean needsHeadOffset;

    public Method getLatencyMethod;

    public long lastTimestampCheckUs;

    public long lastPlayheadCheckUs;

    public AudioTrack audioTrack;

    public float playbackSpeed;

    public long stoppedPositionUs;

    public int state;

    public long lastLatencyQueryUs;

    public int sampleRate;

    /**
     * Ring of up to ten differences, in microseconds, between the speed-adjusted head position and
     * system time. writeIndex is the next slot and sampleCount the number of filled slots.
     */
    public final  long[] sampleDeltas;

    /**
     * Count of 32-bit wraps of the head counter; each adds 4294967296 frames to the returned
     * position.
     */
    public long wrapAroundCount;

    public final  io.sumi.griddiary.CacheDelegate owner;

    /**
     * Head value kept while a paused track reports 0. It is added to later readings when
     * needsHeadOffset is set, so the position doesn't fall back to zero.
     */
    public long pausedHeadOffset;

    /**
     * Sum of head readings kept across counter restarts flagged by pendingWrapAround.
     */
    public long wrapAroundOffset;

    /**
     * Clears the offset ring and smoothing bookkeeping so the next getPositionUs starts afresh.
     * Wrap counters, head readings, latency, smoothedPositionUs and the timestamp poller are left
     * as they are.
     */
    public final void reset() {
        this.smoothedOffsetUs = 0L;
        this.sampleCount = 0;
        this.writeIndex = 0;
        this.lastTimestampCheckUs = 0L;
        this.lastSampleTimeUs = 0L;
        this.smoothingStartUs = 0L;
        this.hasSmoothedPosition = false;
    }

    /**
     * getLatency is looked up by reflection once; if the platform lacks it the field stays null
     * and latency is never queried.
     */
    public AudioTrackPositionTracker(final io.sumi.griddiary.CacheDelegate owner) {
        super();
        this.owner = owner;

        try {
            this.getLatencyMethod = android.media.AudioTrack.class.getMethod("getLatency", null);
        } catch (final NoSuchMethodException ignored) {
        }
        this.sampleDeltas = new long[10];
        // clock is only null-checked by the methods; the time itself is read from System and
        // SystemClock directly.
        this.clock = Clock4.DEFAULT;
    }

    /**
     * Returns the head position as a 64-bit frame count (callers here pass it to
     * sampleCountToDurationUs). It unwraps the track's 32-bit counter, re-reads the track at most
     * every 5 ms and otherwise returns the cached sum.
     */
    public final long getPlaybackHeadPositionUs() {
        this.clock.getClass();
        // elapsedRealtime is in milliseconds, so in this method nowUs, lastPlayheadCheckUs and
        // positionStallStartUs hold milliseconds.
        long nowUs = SystemClock.elapsedRealtime();
        long stopTimestampUs = this.stopTimestampUs;
        if (stopTimestampUs != -9223372036854775807L) {
            AudioTrack audioTrack = this.audioTrack;
            audioTrack.getClass();
            // PLAYSTATE_PAUSED (2): a stopped-then-paused track reports the frozen
            // stoppedPositionUs.
            if (audioTrack.getPlayState() == 2) {
                return this.stoppedPositionUs;
            }
            // Wall time since the stop is turned into media time at playbackSpeed, scaled by
            // sampleRate with CEILING rounding, and added to stoppedPositionUs. Math.min keeps the
            // sum at or below bufferedEndPositionUs.
            long scaledElapsedUs = io.sumi.griddiary.Config.mediaDurationForPlayoutDuration(Config.msToUs(nowUs) - stopTimestampUs, this.playbackSpeed);
            long elapsedFrames = io.sumi.griddiary.Config.scaleLargeValue(scaledElapsedUs, this.sampleRate, 1000000L, java.math.RoundingMode.CEILING);


            return Math.min(this.bufferedEndPositionUs, this.stoppedPositionUs + elapsedFrames);
        }
        if (nowUs - this.lastPlayheadCheckUs >= 5L) {

            AudioTrack audioTrack = this.audioTrack;
            audioTrack.getClass();
            int playState = audioTrack.getPlayState();
            // A PLAYSTATE_STOPPED (1) track is not read; the cached sum is returned, but the check
            // time still moves forward.
            if (playState != 1) {
                // The head is an unsigned 32-bit counter held in an int; masking turns, for
                // example, -1 into 4294967295 instead of a negative long.
                long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
                if (this.needsHeadOffset) {

                    // Example: with lastPlaybackHeadPosition 48000, a paused track reading 0
                    // stores 48000 as the offset, so the adjusted reading stays 48000.
                    if (playState == 2 && playbackHeadPosition == 0L) {

                        this.pausedHeadOffset = this.lastPlaybackHeadPosition;
                    }


                    playbackHeadPosition += this.pausedHeadOffset;
                }
                if (Config.SDK_INT <= 29) {

                    // On SDK 29 and below, a playing (3) track whose head drops to 0 after moving
                    // is treated as a glitch. The old position is returned and
                    // lastPlaybackHeadPosition is not overwritten, so no false wrap gets counted.
                    if (playbackHeadPosition == 0L && this.lastPlaybackHeadPosition > 0L && playState == 3) {
                        if (this.positionStallStartUs == -9223372036854775807L) {

                            this.positionStallStartUs = nowUs;
                        }
                        this.lastPlayheadCheckUs = nowUs;
                        return this.lastPlaybackHeadPosition + this.wrapAroundOffset + (this.wrapAroundCount << 32);
                    }
                    // Any other reading clears the stall marker.
                    this.positionStallStartUs = -9223372036854775807L;
                }

                long previousPlaybackHeadPosition = this.lastPlaybackHeadPosition;
                // A reading smaller than the last means the counter went backwards. A flagged
                // restart adds the old reading to the offset; otherwise it counts as a 32-bit
                // wrap.
                if (previousPlaybackHeadPosition > playbackHeadPosition) {

                    if (this.pendingWrapAround) {

                        this.wrapAroundOffset = this.wrapAroundOffset + previousPlaybackHeadPosition;
                        this.pendingWrapAround = false;
                    } else {

                        this.wrapAroundCount++;
                    }
                }


                this.lastPlaybackHeadPosition = playbackHeadPosition;
            }
            this.lastPlayheadCheckUs = nowUs;
        }

        // Example: last reading 100, wrapAroundOffset 0 and wrapAroundCount 1 give 100 +
        // 4294967296 = 4294967396 frames.
        return this.lastPlaybackHeadPosition + this.wrapAroundOffset + (this.wrapAroundCount << 32);
    }

    /**
     * Computes the current position in microseconds and updates sampling, timestamp, latency and
     * smoothing state as a side effect, so calls are not idempotent. sourceEnded true skips the
     * latency subtraction on the clock-based path.
     */
    public final long getPositionUs(boolean sourceEnded) {


        long nowUs;

        android.media.AudioTrack audioTrack = this.audioTrack;
        audioTrack.getClass();

        int playState = audioTrack.getPlayState();
        // owner.target is cast to AudioSinkState. It supplies frame counts for the warning
        // messages and the listener told about the first advance.
        io.sumi.griddiary.AudioSinkState audioSinkState = ((io.sumi.griddiary.AudioSinkState) ((io.sumi.griddiary.CacheDelegate) this.owner).target);

        // The labeled block runs only while the track is PLAYSTATE_PLAYING (3). break sampling
        // skips the rest of it, including timestamp and latency polling.
        sampling:
        if (playState == 3) {

            this.clock.getClass();
             // nanoTime / 1000 is microseconds, unlike the milliseconds in
             // getPlaybackHeadPositionUs; the 30000 below is 30 ms.
             nowUs = System.nanoTime() / 1000L;
            if (nowUs - this.lastTimestampCheckUs >= 30000L) {
                long playbackHeadPositionUs = getPlaybackHeadPositionUs();
                long playbackHeadPositionUs2 = io.sumi.griddiary.Config.sampleCountToDurationUs(this.sampleRate, playbackHeadPositionUs);
                // With a head position of 0 µs, no offset sample is stored and the polling below
                // is skipped for this call.
                if (playbackHeadPositionUs2 == 0L) {
                    break sampling;
                }

                int writeIndex = this.writeIndex;
                float speed = this.playbackSpeed;
                // The head time is divided by playbackSpeed before system time is subtracted, e.g.
                // 2000000 µs at speed 2.0 gives 1000000 µs.
                long adjustedPositionUs = speed != 1.0f ? Math.round((double) playbackHeadPositionUs2 / speed) : playbackHeadPositionUs2;

                this.sampleDeltas[writeIndex] = adjustedPositionUs - nowUs;

                this.writeIndex = (writeIndex + 1) % 10;
                int count = this.sampleCount;
                if (count < 10) {
                    this.sampleCount = count + 1;
                }

                this.lastTimestampCheckUs = nowUs;
                this.smoothedOffsetUs = 0L;
                // Each delta is divided by sampleCount before summing, so truncation happens per
                // term: deltas 1000, 1003 and 1005 give 333 + 334 + 335 = 1002.
                for (int i = 0; i < this.sampleCount; i++) {
                    long offsetUs = this.smoothedOffsetUs;
                    long[] sampleDeltas = this.sampleDeltas;
                    this.smoothedOffsetUs = offsetUs + (sampleDeltas[i] / this.sampleCount);
                }


            }


            // Platform timestamps and latency are polled only when needsHeadOffset is false.
            if (!this.needsHeadOffset) {


                io.sumi.griddiary.AudioTimestampPoller timestampPoller = this.timestampPoller;
                timestampPoller.getClass();
                boolean hasTimestamp;

                io.sumi.griddiary.AudioTrackTimestamps audioTimestamp = timestampPoller.audioTimestamp;

                if (audioTimestamp != null) {


                    // lastPositionFrames holds the last poll time in microseconds here, so
                    // getTimestamp is called at most once per sleepIntervalUs.
                    if (nowUs - timestampPoller.lastPositionFrames >= timestampPoller.sleepIntervalUs) {

                        timestampPoller.lastPositionFrames = nowUs;

                        AudioTrack track = audioTimestamp.audioTrack;
                        AudioTimestamp audioTimestamp2 = audioTimestamp.timestamp;

                        hasTimestamp = track.getTimestamp(audioTimestamp2);

                        if (hasTimestamp) {

                            long framePosition = audioTimestamp2.framePosition;

                            long lastFramePosition = audioTimestamp.lastFramePosition;

                            // The same unwrapping as the head counter applies to a frame position
                            // that went backwards. If hasTimestamp is set, it is cleared and
                            // lastFramePosition is folded into baseNanoTime; otherwise one more
                            // 32-bit wrap is counted in baseFrames.
                            if (lastFramePosition > framePosition) {

                                if (audioTimestamp.hasTimestamp) {

                                    audioTimestamp.baseNanoTime += lastFramePosition;
                                    audioTimestamp.hasTimestamp = false;
                                } else {
                                    audioTimestamp.baseFrames++;
                                }

                            }

                            audioTimestamp.lastFramePosition = framePosition;
                            // framePositionBase is the unwrapped 64-bit frame position used by the
                            // state machine and by the position calculation.
                            audioTimestamp.framePositionBase = framePosition
                                    + audioTimestamp.baseNanoTime
                                    + (audioTimestamp.baseFrames << 32);
                        }

                        // Poller states as handled here: 0 waits for a fresh timestamp and 1 waits
                        // for the frame position to advance. 2 is the state whose timestamp drives
                        // the position. 3 follows 500 ms without a timestamp, and 4 follows a
                        // rejected timestamp.
                        switch (timestampPoller.state) {
                            // In state 0 the first usable timestamp's frame position is stored in
                            // lastSystemTimeUs for the advance check in state 1. With no timestamp
                            // for over 500000 µs after systemTimeUs, the poller moves to state 3.
                            case 0:
                                if (hasTimestamp) {
                                    long timestampNanoTime = audioTimestamp.timestamp.nanoTime;

                                    long timestampNanoTimeUs = timestampNanoTime / 1000L;

                                    // A timestamp taken before systemTimeUs is treated as missing,
                                    // so the validation below never sees it.
                                    boolean beforeInitialTime = timestampNanoTimeUs < timestampPoller.systemTimeUs;

                                    if (!beforeInitialTime) {


                                        timestampPoller.lastSystemTimeUs = audioTimestamp.framePositionBase;

                                        timestampPoller.setState(1);
                                    } else {

                                        hasTimestamp = false;
                                    }
                                } else if (nowUs - timestampPoller.systemTimeUs > 500000L) {


                                    timestampPoller.setState(3);
                                }
                                break;
                            case 1:

                                if (hasTimestamp) {


                                    long framePositionBase = audioTimestamp.framePositionBase;

                                    // Only a frame position beyond the one stored in state 0 moves
                                    // to state 2. Losing the timestamp in state 1 or 2 calls
                                    // reset.
                                    boolean didFrameCounterWrapAround = framePositionBase > timestampPoller.lastSystemTimeUs;

                                    if (didFrameCounterWrapAround) {


                                        timestampPoller.setState(2);
                                    }
                                } else {


                                    timestampPoller.reset();
                                }
                                break;
                            case 2:

                                if (!hasTimestamp) {


                                    timestampPoller.reset();
                                }
                                break;
                            case 3:


                                if (hasTimestamp) {


                                    timestampPoller.reset();
                                }
                                break;
                            case 4:

                                break;
                            default:

                                throw new IllegalStateException();
                        }

                    } else {

                        hasTimestamp = false;

                    }

                } else {

                    hasTimestamp = false;

                }


                // Each accepted timestamp is checked against the system clock and then against the
                // head position. More than 5 s of difference in either logs a warning and sets
                // state 4. A timestamp passing both checks while in state 4 resets the poller.
                if (hasTimestamp) {



                    long timestampSystemTimeUs = audioTimestamp != null ? audioTimestamp.timestamp.nanoTime / 1000L : -9223372036854775807L;

                    long timestampPositionFrames = audioTimestamp != null ? audioTimestamp.framePositionBase : -1L;

                    int rate = this.sampleRate;


                    long playbackHeadPositionUs3 = getPlaybackHeadPositionUs();

                    long playbackHeadPositionUs4 = io.sumi.griddiary.Config.sampleCountToDurationUs(rate, playbackHeadPositionUs3);

                    boolean optimizedCheck = Math.abs(timestampSystemTimeUs - nowUs) > 5000000L;

                    if (optimizedCheck) {



                        io.sumi.griddiary.StateHolder.warn("DefaultAudioSink",
                                HashUtils.stringBuilderOf(timestampPositionFrames, "Spurious audio timestamp (system clock mismatch): ", ", ")
                                        .append(timestampSystemTimeUs).append(", ").append(nowUs).append(", ").append(playbackHeadPositionUs4).append(", ")
                                        .append(audioSinkState.getSubmittedFrames()).append(", ").append(audioSinkState.getWrittenFrames()).toString());

                        timestampPoller.setState(4);
                    } else {
                        // The timestamp's frame position, converted to microseconds at sampleRate,
                        // is compared with the head position in microseconds.
                        optimizedCheck = Math.abs(Config.sampleCountToDurationUs(this.sampleRate, timestampPositionFrames) - playbackHeadPositionUs4) > 5000000L;
                        if (optimizedCheck) {

                            io.sumi.griddiary.StateHolder.warn("DefaultAudioSink",
                                    HashUtils.stringBuilderOf(timestampPositionFrames, "Spurious audio timestamp (frame position mismatch): ", ", ")
                                            .append(timestampSystemTimeUs).append(", ").append(nowUs).append(", ").append(playbackHeadPositionUs4).append(", ")
                                            .append(audioSinkState.getSubmittedFrames()).append(", ").append(audioSinkState.getWrittenFrames()).toString());
                            timestampPoller.setState(4);
                        } else {

                            if (timestampPoller.state == 4) {
                                timestampPoller.reset();
                            }
                        }
                    }
                }


                // Latency is re-queried at most every 500 ms. The returned int is multiplied by
                // 1000, reduced by latencyBaseUs and floored at 0. Example: 120 with latencyBaseUs
                // 20000 gives 100000 µs.
                if (this.latencyMethodEnabled) {
                    Method latencyMethod = this.getLatencyMethod;
                    if (latencyMethod != null && nowUs - this.lastLatencyQueryUs >= 500000L) {
                        try {
                            android.media.AudioTrack audioTrack2 = this.audioTrack;
                            audioTrack2.getClass();
                            Object castedObject = latencyMethod.invoke(audioTrack2, null);
                            int latencyUs = (Integer) castedObject;
                            long latencyUsInt = (long) latencyUs * 1000L;

                            latencyUs = Config.SDK_INT;
                            latencyUsInt = Math.max(latencyUsInt - this.latencyBaseUs, 0L);

                            this.latencyUs = latencyUsInt;

                            boolean comparisonResult = latencyUsInt > 5000000L;

                            // Values above 5 s are logged and replaced by 0.
                            if (comparisonResult) {

                                io.sumi.griddiary.StateHolder.warn("DefaultAudioSink", "Ignoring impossibly large audio latency: " + latencyUsInt);
                                this.latencyUs = 0L;
                            }

                        } catch (final Exception unused) {
                            // Any failure of the reflective call nulls the method, which stops
                            // further latency queries; lastLatencyQueryUs is still updated.
                            this.getLatencyMethod = null;
                        }
                        this.lastLatencyQueryUs = nowUs;
                    }
                }
            }

        }


        boolean usingTimestamp;
        io.sumi.griddiary.Clock4 clock = this.clock;
        clock.getClass();
        // The clock is read again here, so nowUs is fresh even when the sampling block was
        // skipped.
        nowUs = System.nanoTime() / 1000L;

        io.sumi.griddiary.AudioTimestampPoller timestampPoller = this.timestampPoller;
        timestampPoller.getClass();
        int pollerState = timestampPoller.state;


        // Attempt to determine the current position from the timestamp.
        long positionUs;
        // In state 2 the position is the timestamp's frame position in microseconds plus the
        // playout time since the timestamp, converted at playbackSpeed. Latency is not subtracted
        // on this path.
        if (pollerState == 2) {
            usingTimestamp = true;
            AudioTrackTimestamps timestamp = timestampPoller.audioTimestamp;

            long timestampFrames = timestamp != null ? timestamp.framePositionBase : -1;

            long playbackHeadPositionUs4 = io.sumi.griddiary.Config.sampleCountToDurationUs(this.sampleRate, timestampFrames);


            long timestampTimeUs = timestamp != null ? timestamp.timestamp.nanoTime / 1000L : -9223372036854775807L;

            positionUs = playbackHeadPositionUs4
                    + io.sumi.griddiary.Config.mediaDurationForPlayoutDuration(nowUs - timestampTimeUs, this.playbackSpeed);
        } else {
            if (this.sampleCount == 0) {
                // No samples yet to compute a smoothed position.
                long playbackHeadPositionUs5 = getPlaybackHeadPositionUs();
                positionUs = io.sumi.griddiary.Config.sampleCountToDurationUs(this.sampleRate, playbackHeadPositionUs5);


            } else {
                // Base the position on the system clock plus the smoothed offset to the playback head position.
                positionUs = io.sumi.griddiary.Config.mediaDurationForPlayoutDuration(nowUs + this.smoothedOffsetUs,
                        this.playbackSpeed);
            }
            usingTimestamp = false;
            // Clock-based results have latencyUs removed unless the source has ended, clamped at
            // 0.
            if (!sourceEnded) {

                positionUs = Math.max(0L, positionUs - this.latencyUs);


            }
        }

        if (this.lastUsingTimestamp != usingTimestamp) {
            // We're using a new method to determine the playback position, so reset the smoothing
            // variables.

            this.smoothingStartUs = this.lastSampleTimeUs;
            // smoothingStartUs takes the previous call's time, so the blend runs from the last
            // position returned.
            this.smoothedFromPositionUs = this.smoothedPositionUs;


        }

        long smoothingDurationUs = nowUs - this.smoothingStartUs;

        // Within one second of a switch, blend the extrapolated previous position into the new one.
        if (smoothingDurationUs < 1000000L) {

            float tempo = this.playbackSpeed;

            long initialSpeedAdjustedPosition = this.smoothedFromPositionUs;

            long targetSpeedAdjustedPosition = io.sumi.griddiary.Config.mediaDurationForPlayoutDuration(smoothingDurationUs, tempo) + initialSpeedAdjustedPosition;

            // Progress is in thousandths of the one-second window. At 250000 µs it is 250, giving
            // (750 × extrapolated old position + 250 × new position) / 1000.
            long currentInterpolationProgress = smoothingDurationUs * 1000L / 1000000L;

            positionUs = ((1000L - currentInterpolationProgress) * targetSpeedAdjustedPosition + positionUs * currentInterpolationProgress) / 1000L;

        }

        // After a reset, the first call whose position exceeds the previous result sets
        // hasSmoothedPosition. It then posts a start-time estimate, based on
        // System.currentTimeMillis, through the sink listener's handler when both exist.
        if (!this.hasSmoothedPosition) {
            long positionUs2 = this.smoothedPositionUs;

            if (positionUs > positionUs2) {



                this.hasSmoothedPosition = true;


                long elapsedMediaMs = Config.usToMs(positionUs - positionUs2);

                float speed = this.playbackSpeed;

                long elapsedPlayoutMs = speed != 1.0f ? Math.round((double) elapsedMediaMs / speed) : elapsedMediaMs;

                this.clock.getClass();



                long startSystemTime = System.currentTimeMillis() - Config.usToMs(elapsedPlayoutMs);



                io.sumi.griddiary.MultiTargetWrapper multiTargetWrapper = audioSinkState.listener;
                if (multiTargetWrapper != null) {
                    AudioEventDispatcher eventDispatcher = ((io.sumi.griddiary.SessionHolder) multiTargetWrapper.target).eventDispatcher;
                    Handler handler = (Handler) eventDispatcher.handler;
                    if (handler != null) {
                        handler.post(new RunnableCallableWrapper(eventDispatcher, startSystemTime));
                    }
                }
            }
        }


        // Saved for the next call's switch detection and blending.
        this.lastSampleTimeUs = nowUs;
        this.smoothedPositionUs = positionUs;
        this.lastUsingTimestamp = usingTimestamp;

        return positionUs;
    }


    /**
     * True when writtenFrames exceeds the current position scaled by sampleRate and rounded up, or
     * when a head-offset track is paused with head 0. It calls getPositionUs(false), so it also
     * advances sampling and smoothing state.
     */
    public final boolean isStalled(final long writtenFrames) {
        final long positionUs = this.getPositionUs(false);
        final int sampleRate = this.sampleRate;
        final int sdkInt = Config.SDK_INT;
        return writtenFrames > Config.scaleLargeValue(positionUs, sampleRate, 1000000L, RoundingMode.CEILING) || (this.needsHeadOffset && this.audioTrack.getPlayState() == 2 && this.getPlaybackHeadPositionUs() == 0L);
    }


}
