/*
 * Wraps a child media period and shifts its whole timeline by offsetUs: every position passed down
 * has offsetUs subtracted, and every position returned has it added back. Track groups, loading
 * state and release are forwarded untouched, and sample streams are wrapped in OffsetSampleStream.
 * prepare stores the outer callback and registers this wrapper as the child's callback, so it must
 * run before addListener or removeListener, which hand this wrapper to that stored callback.
 */
package io.sumi.griddiary;

public final class OffsetMediaPeriod implements ChildStream, Registrar {
    public Registrar callback;
    public final ChildStream mediaPeriod;
    public final long offsetUs;

    public OffsetMediaPeriod(ChildStream childStream, long j) {
        this.mediaPeriod = childStream;
        this.offsetUs = j;
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void addListener(ChildStream r) {
        // getClass serves as a null check: before prepare the callback is null, and this throws
        // NullPointerException.
        Registrar sequenceablescallback = this.callback;
        sequenceablescallback.getClass();
        sequenceablescallback.addListener(this);
    }

    @Override
    public final long getPosition2() {
        long upstreamPos = this.mediaPeriod.getPosition2();
        // The -9223372036854775807 marker is returned as is, because adding offsetUs would turn it
        // into an ordinary-looking position.
        return upstreamPos != -9223372036854775807L ? this.offsetUs + upstreamPos : -9223372036854775807L;
    }

    @Override
    public final boolean continueLoading(LoadingInfo info) {
        LoadingInfoBuilder builder = new LoadingInfoBuilder();
        builder.playbackSpeed = info.playbackSpeed;
        builder.lastStallTimeMs = info.lastStallTimeMs;
        // Copies playbackSpeed and lastStallTimeMs and moves only the position into the child's
        // time base.
        builder.positionUs = info.positionUs - this.offsetUs;
        LoadingInfo offsetInfo = new LoadingInfo(builder);
        return this.mediaPeriod.continueLoading(offsetInfo);
    }

    @Override
    public final TrackGroupSet getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long seekTo(long j) {
        // With offsetUs 1,000,000, seeking to 5,000,000 asks the child for 4,000,000, and a child
        // result of 4,000,000 is reported as 5,000,000.
        return this.mediaPeriod.seekTo(j - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final void removeListener(PositionTracker iw) {
        ChildStream r = (ChildStream) iw;
        Registrar sequenceablescallback = this.callback;
        sequenceablescallback.getClass();
        sequenceablescallback.removeListener(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        long j = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is passed through unshifted, as readDiscontinuity also does.
        return j != Long.MIN_VALUE ? this.offsetUs + j : Long.MIN_VALUE;
    }

    @Override
    public final void setVolume(long j) {
        this.mediaPeriod.setVolume(j - this.offsetUs);
    }

    @Override
    public final void prepare(Registrar sequenceablescallback, long j) {
        this.callback = sequenceablescallback;
        this.mediaPeriod.prepare(this, j - this.offsetUs);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.mediaPeriod.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final long selectTrack(long j, SeekParams seekParams) {
        long offsetUs = this.offsetUs;
        return this.mediaPeriod.selectTrack(j - offsetUs, seekParams) + offsetUs;
    }

    @Override
    public final long readDiscontinuity() {
        long j = this.mediaPeriod.readDiscontinuity();
        return j != Long.MIN_VALUE ? this.offsetUs + j : Long.MIN_VALUE;
    }

    @Override
    public final long selectTracks(Lookup[] selectors, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                                   boolean[] streamResetFlags, long positionUs) {
        SampleStream[] internalStreams = new SampleStream[streams.length];
        // Unwraps the caller's streams into the child's own; every non-null entry must be an
        // OffsetSampleStream, or the cast throws.
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleStream stream = (OffsetSampleStream) streams[i];
            internalStreams[i] = stream != null ? stream.upstream : null;
        }
        long offsetUs = this.offsetUs;
        long enabledPositionUs = mediaPeriod.selectTracks(selectors, mayRetainStreamFlags, internalStreams, streamResetFlags, positionUs - offsetUs);
        for (int i = 0; i < streams.length; i++) {
            SampleStream stream = internalStreams[i];
            if (stream == null) {
                streams[i] = null;
            } else {
                // An existing wrapper is kept when it still wraps the same child stream, and a new
                // one is made only for a new or replaced stream. A child slot that comes back null
                // clears the caller's slot.
                if (streams[i] == null || ((OffsetSampleStream) streams[i]).upstream != stream) {
                    streams[i] = new OffsetSampleStream(stream, offsetUs);
                }
            }
        }
        return offsetUs + enabledPositionUs;
    }

    @Override
    public final void release() {
        mediaPeriod.release();
    }
}
