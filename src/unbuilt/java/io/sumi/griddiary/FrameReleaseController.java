/*
 * Decides, for each decoded video frame, whether to release it now, schedule it for a display
 * time, drop or skip it, or hold it. decideFrameAction updates frame-rate tracking in the shared
 * DisplayFrameSync once per new presentation time. It then computes how early the frame is and
 * applies the release policy held in state. Otherwise it derives a release time, refines it from
 * the detected frame cadence and snaps it to the nearest vsync. started, set by enable and cleared
 * by disable, gates both immediate release and scheduling, while forceTimeout and setPlaybackSpeed
 * adjust the policy and reset timing.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;

public final class FrameReleaseController {
    public final DisplayFrameSync displaySync;
    /**
     * Deadline in elapsedRealtime milliseconds, or -9223372036854775807 when no force window is
     * active; that value marks "unset" throughout this class.
     */
    public long forceDeadlineMs;
    public boolean forced;
    /**
     * Position from the first decideFrameAction call; frames queried while the position still
     * equals it are never scheduled.
     */
    public long initialPositionUs;
    public Clock4 clock;
    /**
     * Last presentation time processed, so frame-rate tracking runs once per distinct frame even
     * if the same frame is queried again.
     */
    public long lastPositionUs;
    public final PlaybackController listener;
    public float playbackSpeed;
    /**
     * Holds microseconds despite the name: it comes from msToUs at enable and is compared with
     * msToUs of the current time.
     */
    public long startTimeMs;
    public boolean started;
    /**
     * Release policy 0 to 3 read by decideFrameAction; any other value makes it throw, and
     * limitState can only lower it.
     */
    public int state;

    public FrameReleaseController(Context context, PlaybackController listener) {
        this.listener = listener;
        this.displaySync = new DisplayFrameSync(context);
        this.state = 0;
        this.initialPositionUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
        this.forceDeadlineMs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = Clock4.DEFAULT;
    }

    public final void enable() {
        this.started = true;
        this.clock.getClass();
        this.startTimeMs = Config.msToUs(SystemClock.elapsedRealtime());
        DisplayFrameSync displaySync = this.displaySync;
        displaySync.enabled = true;
        // Clears frame counting, so cadence prediction restarts from the next scheduled frame.
        displaySync.frameCount = 0L;
        displaySync.baseFrameCount = -1L;
        displaySync.prevFrameCount = -1L;
        DisplayChangeListener displayChangeListener = displaySync.displayListener;
        if (displayChangeListener != null) {
            VsyncHandler vsyncHandler = displaySync.vsyncHandler;
            vsyncHandler.getClass();
            vsyncHandler.handler.sendEmptyMessage(2);
            Handler handler = Config.createHandler(null);
            DisplayManager displayManager = displayChangeListener.displayManager;
            displayManager.registerDisplayListener(displayChangeListener, handler);
            // The refresh rate is read from display 0 at once, before any change callback arrives.
            Display display = displayManager.getDisplay(0);
            DisplayFrameSync.updateRefreshRate(displayChangeListener.owner, display);
        }
        displaySync.updateSyncState(false);
    }

    public final void disable() {
        this.started = false;
        // Ends any force window, so it cannot carry into the next enable.
        this.forceDeadlineMs = -9223372036854775807L;
        DisplayFrameSync displaySync = this.displaySync;
        displaySync.enabled = false;
        DisplayChangeListener displayChangeListener = displaySync.displayListener;
        if (displayChangeListener != null) {
            displayChangeListener.displayManager.unregisterDisplayListener(displayChangeListener);
            VsyncHandler vsyncHandler = displaySync.vsyncHandler;
            vsyncHandler.getClass();
            vsyncHandler.handler.sendEmptyMessage(3);
        }
        displaySync.reset();
    }

    public final void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        DisplayFrameSync displaySync = this.displaySync;
        displaySync.playbackSpeed = speed;
        FrameTimingState state = displaySync.timingState;
        // Both timing windows and the frame state are cleared, so cadence detection starts over at
        // the new speed instead of mixing intervals measured before the change.
        state.currentWindow.reset();
        state.previousWindow.reset();
        state.started = false;
        state.lastFrameTimeNs = -9223372036854775807L;
        state.unstableCount = 0;
        displaySync.updateTargetFrameRate();
    }

    public final void forceTimeout(boolean forced) {
        this.forced = forced;
        this.clock.getClass();
        // Starts a 5-second window. While it is set and forced is false, immediate release is
        // refused and late frames return 3 instead of 2. It is cleared by disable() or once the
        // window has passed.
        this.forceDeadlineMs = SystemClock.elapsedRealtime() + 5000;
    }

    /**
     * Returns 0 to release now, 4 after skipping input, 2 or 3 when over 30 ms late, 5 when over
     * 50 ms early or not started, otherwise 1. releaseInfo receives the early time and the release
     * time.
     */
    public final int decideFrameAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long startPositionUs, boolean isLastFrame, FrameReleaseInfo releaseInfo) {
        boolean releaseNow;
        // Both outputs start unset; the release-now and not-started paths return with
        // releaseTimeNs left unset.
        releaseInfo.earlyUs = -9223372036854775807L;
        releaseInfo.releaseTimeNs = -9223372036854775807L;
        if (this.initialPositionUs == -9223372036854775807L) {
            this.initialPositionUs = positionUs;
        }
        if (this.lastPositionUs != presentationTimeUs) {
            DisplayFrameSync displaySync = this.displaySync;
            long prevFrameCount = displaySync.prevFrameCount;
            // The last scheduled frame becomes the base that the cadence prediction counts from.
            if (prevFrameCount != -1) {
                displaySync.baseFrameCount = prevFrameCount;
                displaySync.baseTimeNs = displaySync.lastTimeNs;
            }
            displaySync.frameCount++;
            // Presentation time is converted from microseconds to nanoseconds for the timing
            // windows.
            long frameTimeNs = presentationTimeUs * 1000;
            FrameTimingState frameTimingState = displaySync.timingState;
            frameTimingState.currentWindow.add(frameTimeNs);
            if (frameTimingState.currentWindow.isFull()) {
                frameTimingState.started = false;
            } else if (frameTimingState.lastFrameTimeNs != -9223372036854775807L) {
                if (frameTimingState.started) {
                    SlidingWindow previousWindow = frameTimingState.previousWindow;
                    // Reads the flag of the newest entry in the 15-slot ring; when it is set, the
                    // candidate window restarts from the previous frame time.
                    if (previousWindow.writeCount == 0 ? false : previousWindow.flags[(int) ((previousWindow.writeCount - 1) % 15)]) {
                        frameTimingState.previousWindow.reset();
                        frameTimingState.previousWindow.add(frameTimingState.lastFrameTimeNs);
                    }
                } else {
                    frameTimingState.previousWindow.reset();
                    frameTimingState.previousWindow.add(frameTimingState.lastFrameTimeNs);
                }
                frameTimingState.started = true;
                frameTimingState.previousWindow.add(frameTimeNs);
            }
            // A full candidate window replaces the current one, and the old current window becomes
            // the next candidate.
            if (frameTimingState.started && frameTimingState.previousWindow.isFull()) {
                SlidingWindow slidingWindow = frameTimingState.currentWindow;
                frameTimingState.currentWindow = frameTimingState.previousWindow;
                frameTimingState.previousWindow = slidingWindow;
                frameTimingState.started = false;
            }
            frameTimingState.lastFrameTimeNs = frameTimeNs;
            // unstableCount counts consecutive frames seen while the current window is not full.
            frameTimingState.unstableCount = frameTimingState.currentWindow.isFull() ? 0 : frameTimingState.unstableCount + 1;
            displaySync.updateTargetFrameRate();
            this.lastPositionUs = presentationTimeUs;
        }
        // Example: presentation 1,040,000, position 1,000,000 and speed 2 give 20,000 us early; if
        // 3 ms passed since elapsedRealtimeUs was sampled, the next step leaves 17,000.
        long earlyUs = (long) ((double) (presentationTimeUs - positionUs) / this.playbackSpeed);
        if (this.started) {
            this.clock.getClass();
            earlyUs -= Config.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        releaseInfo.earlyUs = earlyUs;
        // Expires the force window once its deadline passes.
        if (this.forceDeadlineMs != -9223372036854775807L && SystemClock.elapsedRealtime() >= this.forceDeadlineMs) {
            this.forceDeadlineMs = -9223372036854775807L;
        }
        // While a force window is active and forced is false, immediate release is refused
        // whatever the state.
        if (this.forceDeadlineMs == -9223372036854775807L || this.forced) {
            int i = this.state;
            if (i != 0) {
                if (i == 1) {
                    releaseNow = true;
                } else if (i == 2) {
                    releaseNow = positionUs >= startPositionUs;
                } else if (i == 3) {
                    this.clock.getClass();
                    long elapsedSinceStartUs = Config.msToUs(SystemClock.elapsedRealtime()) - this.startTimeMs;
                    // State 3 releases only when started, more than 30 ms late and more than 100
                    // ms after enable.
                    releaseNow = this.started && earlyUs < -30000 && elapsedSinceStartUs > 100000;
                } else {
                    throw new IllegalStateException();
                }
            } else {
                releaseNow = this.started;
            }
        } else {
            releaseNow = false;
        }
        if (releaseNow) {
            return 0;
        }
        // Scheduling needs playback started and the position moved off its first value; otherwise
        // the frame is held with 5.
        if (this.started && positionUs != this.initialPositionUs) {
            this.clock.getClass();
            long nanoTime = System.nanoTime();
            DisplayFrameSync displaySync = this.displaySync;
            long startUs = releaseInfo.earlyUs;
            Long.signum(startUs);
            // Raw release time: now plus the early time converted to nanoseconds.
            long releaseTimeNs = startUs * 1000 + nanoTime;
            // With a base frame and a full window, predicts the release time as base time plus
            // frames since the base times the average frame duration, divided by speedFactor.
            if (displaySync.baseFrameCount != -1 && displaySync.timingState.currentWindow.isFull()) {
                FrameTimingState timingState = displaySync.timingState;
                long frameDurationNs;
                if (timingState.currentWindow.isFull()) {
                    SlidingWindow currentWindow = timingState.currentWindow;
                    long matchingFrameCount = currentWindow.matchingFrameCount;
                    // Average frame duration is matchingDurationSumNs over matchingFrameCount, or
                    // 0 when nothing has matched.
                    frameDurationNs = matchingFrameCount == 0L ? 0L : currentWindow.matchingDurationSumNs / matchingFrameCount;
                } else {
                    frameDurationNs = -9223372036854775807L;
                }
                // Example: 3 frames past the base at 16,666,666 ns each and speedFactor 1 gives
                // baseTimeNs + 49,999,998.
                long adjustedReleaseTimeNs = displaySync.baseTimeNs + (long) ((displaySync.frameCount - displaySync.baseFrameCount) * frameDurationNs / displaySync.speedFactor);
                // The prediction is used only within 20 ms of the raw time; a larger gap resets
                // the counters so a new base is taken.
                if (Math.abs(releaseTimeNs - adjustedReleaseTimeNs) <= 20000000L) {
                    releaseTimeNs = adjustedReleaseTimeNs;
                } else {
                    displaySync.frameCount = 0L;
                    displaySync.baseFrameCount = -1L;
                    displaySync.prevFrameCount = -1L;
                }
            }
            displaySync.prevFrameCount = displaySync.frameCount;
            displaySync.lastTimeNs = releaseTimeNs;
            // Snap the release time to the closest vsync.
            VsyncHandler vsyncHandler = displaySync.vsyncHandler;
            if (vsyncHandler != null && displaySync.vsyncDurationNs != -9223372036854775807L) {
                long sampledVsyncTimeNs = vsyncHandler.sampledVsyncTimeNs;
                if (sampledVsyncTimeNs != -9223372036854775807L) {
                    long vsyncDurationNs = displaySync.vsyncDurationNs;
                    // Truncating division puts this grid point on either side of releaseTimeNs;
                    // the branch below orders them so previousVsyncNs < releaseTimeNs <=
                    // nextVsyncNs.
                    long nextVsyncNs = (releaseTimeNs - sampledVsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + sampledVsyncTimeNs;
                    long previousVsyncNs;
                    if (releaseTimeNs <= nextVsyncNs) {
                        previousVsyncNs = nextVsyncNs - vsyncDurationNs;
                    } else {
                        previousVsyncNs = nextVsyncNs;
                        nextVsyncNs = vsyncDurationNs + nextVsyncNs;
                    }
                    // Takes the nearer vsync, ties going to the earlier one. Example: sample 0,
                    // period 16,666,667, release 40,000,000 gives 33,333,334 and 50,000,001, and
                    // 33,333,334 is chosen before vsyncOffsetNs is subtracted.
                    releaseTimeNs = (nextVsyncNs - releaseTimeNs >= releaseTimeNs - previousVsyncNs ? previousVsyncNs : nextVsyncNs) - displaySync.vsyncOffsetNs;
                }
            }
            releaseInfo.releaseTimeNs = releaseTimeNs;
            // Early time is recomputed from the snapped release time, so the late and early checks
            // below use it.
            long adjustedEarlyUs = releaseInfo.earlyUs = (releaseTimeNs - nanoTime) / 1000;
            // A late frame inside an unforced force window is counted as skipped rather than
            // dropped.
            boolean treatAsSkipped = this.forceDeadlineMs != -9223372036854775807L && !this.forced;
            PlaybackController listener = this.listener;
            boolean skipped;
            // More than 500 ms late on a non-final frame: input is skipped up to the position,
            // converted to stream time by subtracting streamOffsetUs.
            if (adjustedEarlyUs < -500000 && !isLastFrame) {
                SampleReader sampleStream = listener.sampleStream;
                sampleStream.getClass();
                int skippedCount = sampleStream.skipData(positionUs - listener.streamOffsetUs);
                if (skippedCount != 0) {
                    // Skipped data goes either to the skipped counters or to the
                    // dropped-to-keyframe counters, with the buffers still in the codec added in
                    // both cases.
                    if (treatAsSkipped) {
                        FrameCounters counters = listener.frameCounters;
                        counters.skippedInputCount += skippedCount;
                        counters.skippedOutputCount += listener.buffersInCodecCount;
                    } else {
                        listener.frameCounters.droppedToKeyframeCount++;
                        listener.updateDroppedBufferCounters(skippedCount, listener.buffersInCodecCount);
                    }
                    // When the flush call returns true, maybeInitCodec runs before the frame sink
                    // is flushed.
                    if (listener.flushOrReinitializeCodec()) {
                        listener.maybeInitCodec();
                    }
                    FrameSink frameSink = listener.frameSink;
                    if (frameSink != null) {
                        frameSink.flush(false);
                    }
                    skipped = true;
                } else {
                    skipped = false;
                }
            } else {
                skipped = false;
            }
            if (skipped) {
                return 4;
            }
            long currentEarlyUs = releaseInfo.earlyUs;
            // More than 30 ms late on a non-final frame is reported as 2, or 3 inside an unforced
            // force window.
            if (currentEarlyUs < -30000 && !isLastFrame) {
                return treatAsSkipped ? 3 : 2;
            }
            return currentEarlyUs > 50000 ? 5 : 1;
        }
        return 5;
    }

    /**
     * Only lowers the state: limitState(1) turns 3 into 1 and leaves 0 as 0.
     */
    public final void limitState(int limit) {
        this.state = Math.min(this.state, limit);
    }

}
