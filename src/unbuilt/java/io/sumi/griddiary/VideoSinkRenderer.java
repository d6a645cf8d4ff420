/*
 * Drives a shared VideoPipeline from the renderer side: it swaps the output surface, prepares the
 * pipeline on the calling thread's looper, flushes queued frames and clock state, and wraps render
 * failures in VideoOutputException tagged with a format. Pipeline fields such as outputSurface,
 * handler and clock are written here directly, and flush posts through the handler that initialize
 * installs.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class VideoSinkRenderer {
    public final VideoPipeline videoSink;
    public final Context context;
    public final int maxPendingFrames;
    public final ArrayList pendingTimestamps;
    /**
     * When null, validateDimensions returns at once and render tags failures with a Swatch from a
     * default SwatchBuilder.
     */
    public Swatch pendingFormat;
    public boolean pendingRender;
    public long lastRenderTimeUs;
    public long lastFrameTimeUs;
    public PlaybackState playbackState;
    public Executor executor;

    public VideoSinkRenderer(VideoPipeline videoSink, Context context) {
        this.videoSink = videoSink;
        this.context = context;
        // 1 when Config reports a low-RAM device, otherwise 5.
        this.maxPendingFrames = Config.isLowRamDevice(context) ? 1 : 5;
        this.pendingTimestamps = new ArrayList();
        // Starts at the same sentinel that flush writes back, so a new instance and a just-flushed
        // one agree.
        this.lastFrameTimeUs = -9223372036854775807L;
        this.playbackState = PlaybackState.UNSET;
        this.executor = VideoPipeline.DIRECT;
    }

    public final void setOutputSurface(Surface surface, SurfaceSpec surfaceInfo) {
        VideoPipeline videoSink = this.videoSink;
        Pair pair = videoSink.outputSurface;
        // A new pair is stored only when none exists or the surface or its spec differs by equals;
        // an equal pair keeps the existing Pair object.
        if (pair == null || !((Surface) pair.first).equals(surface) || !((SurfaceSpec) videoSink.outputSurface.second).equals(surfaceInfo)) {
            videoSink.outputSurface = Pair.create(surface, surfaceInfo);
            int i = surfaceInfo.format;
        }
    }

    public final void initialize(Swatch swatch) {
        try {
            VideoPipeline videoSink = this.videoSink;
            // Initialization requires pipeline state 0, and checkState fails otherwise.
            StreamUtils.checkState(videoSink.state == 0);
            ColorProfile format = swatch.format;
            // A missing or invalid color profile is treated as ColorProfile.UNSET.
            ColorProfile unset = format == null || !format.isValid() ? ColorProfile.UNSET : format;
            if (unset.colorTransfer == 7 && Config.SDK_INT < 34) {
                ColorProfile fallback = ColorProfile.UNSET;
            }
            // Requires a Looper on the calling thread; the handler built from it is saved on the
            // pipeline for flush to post through.
            Looper myLooper = Looper.myLooper();
            StreamUtils.checkNotNull(myLooper);
            LooperHandler createHandler = videoSink.factory.createHandler(myLooper, null);
            videoSink.handler = createHandler;
            // An InitException from preparing the renderer is rethrown as VideoOutputException
            // carrying this swatch.
            try {
                FrameRenderer renderer = videoSink.renderer;
                FixedList immutableList = ListUtils.EMPTY;
                ThreadLocalState threadLocalState = ThreadLocalState.NONE;
                renderer.prepare();
                Pair pair = videoSink.outputSurface;
                if (pair != null) {
                    Surface surface = (Surface) pair.first;
                    int i = ((SurfaceSpec) pair.second).format;
                }
            } catch (InitException e) {
                throw new VideoOutputException(e, swatch);
            }
            throw null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void flush(boolean z) {
        this.pendingRender = false;
        this.lastFrameTimeUs = -9223372036854775807L;
        VideoPipeline videoSink = this.videoSink;
        // Only in pipeline state 1 does flush bump pendingFrames, drop stored frame timestamps and
        // post a task; checkNotNull fails if initialize never set a handler.
        if (videoSink.state == 1) {
            videoSink.pendingFrames++;
            videoSink.frameTimestamps.clear();
            LooperHandler handlerWrapper = videoSink.handler;
            StreamUtils.checkNotNull(handlerWrapper);
            handlerWrapper.post(new io.sentry.CaseTaskRunnable(videoSink, 20));
        }
        // Passing true also resets the frame clock; releaseTimeUs is written after reset(1), so it
        // ends at the sentinel whatever reset leaves there.
        if (z) {
            FrameClock clock = videoSink.clock;
            ClockState clockState = clock.state;
            clockState.baseUs = 0L;
            clockState.lastUs = -1L;
            clockState.offsetUs = -1L;
            clock.lastRenderTimeUs = -9223372036854775807L;
            clock.lastFrameTimeUs = -9223372036854775807L;
            clock.reset(1);
            clock.releaseTimeUs = -9223372036854775807L;
        }
    }

    /**
     * Does nothing while pendingFormat is null; otherwise width and height must each exceed zero,
     * so a width of 0 fails with "width must be positive, but is: 0".
     */
    public final void validateDimensions() {
        if (this.pendingFormat == null) {
            return;
        }
        new ArrayList().addAll(this.pendingTimestamps);
        Swatch swatch = this.pendingFormat;
        swatch.getClass();
        StreamUtils.checkNotNull(null);
        ColorProfile format = swatch.format;
        if (format == null || !format.isValid()) {
            ColorProfile format2 = ColorProfile.UNSET;
        }
        int i = swatch.width;
        boolean z = i > 0;
        StreamUtils.checkArgument("width must be positive, but is: " + i, z);
        int i2 = swatch.height;
        boolean z2 = i2 > 0;
        StreamUtils.checkArgument("height must be positive, but is: " + i2, z2);
        throw null;
    }

    /**
     * Passes both longs to the pipeline's renderFrame, and a RenderException surfaces as
     * VideoOutputException.
     */
    public final void render(long j, long j2) throws VideoOutputException {
        try {
            videoSink.renderFrame(j, j2);
        } catch (RenderException e) {
            Swatch swatch = this.pendingFormat;
            if (swatch == null) {
                SwatchBuilder builder = new SwatchBuilder();
                swatch = new Swatch(builder);
            }
            throw new VideoOutputException(e, swatch);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original throwable escapes unchanged and
        // initialize can pass checked exceptions on to its callers.
        throw (T) thrown;
    }
}
