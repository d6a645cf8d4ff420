package io.sumi.griddiary;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/** A timeline window: its source, timing values and period bounds. */
public final class Window2 {

    /**
     * This is a distinct Object instance, so only this marker equals itself under Object equality.
     */
    public static final Object UNSET_TAG = new Object();
    /**
     * The placeholder source used when no source is given.
     */
    public static final Source DEFAULT_WINDOW;

    static {
        // Builds the shared placeholder source once, from empty lists, an empty Uri and default
        // builders.
        ClipBuilder clipBuilder = new ClipBuilder();
        SharedList emptyShared = ListUtils.EMPTY;
        ArrayBackedList emptyBacked = ArrayBackedList.EMPTY;
        List list = Collections.emptyList();
        ArrayBackedList emptyEntries = ArrayBackedList.EMPTY;
        TimeRangeBuilder rangeBuilder = new TimeRangeBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        // Uri.EMPTY is never null, so the config is always built. It is built with the same
        // unset-time marker that setWindow uses.
        SourceConfig config = uri != null
                ? new SourceConfig(uri, null, null, list, emptyEntries, null, -9223372036854775807L)
                : null;
        DEFAULT_WINDOW = new Source("androidx.media3.common.Timeline", new ClipSettings(clipBuilder), config,
                new TimeRange(rangeBuilder), SourceMetadata.EMPTY, requestInfo);
        CommonHelpers.listOfInts(1, 2, 3, 4, 5);
        CommonHelpers.listOfInts(6, 7, 8, 9, 10);
        Config.assertValid(11);
        Config.assertValid(12);
        Config.assertValid(13);
    }

    /**
     * An identifier for the window.
     */
    public Object uid;

    /**
     * A tag for the window; {@link #setWindow} does not set it.
     */
    public Object windowTag;

    /**
     * The source of this window. {@link Window2#DEFAULT_WINDOW} if unset.
     */
    public Source window;

    public long windowStartTimeMs;

    public long elapsedRealtimeEpochOffsetMs;

    public long defaultPositionUs;

    public boolean seekable;

    public boolean placeholder;

    /**
     * The manifest. May be {@code null}.
     */
    public TimeRange manifest;

    public long presentationDelayUs;

    public long windowDurationUs;

    public int firstPeriodIndex;

    public int periodCount;

    public long durationUs;

    public boolean dynamic;

    /**
     * Creates a window with the unset uid and the default source.
     */
    public Window2() {
        // This matches what setWindow does, so a new window and a reset window agree on uid and
        // source.
        uid = UNSET_TAG;
        window = DEFAULT_WINDOW;
    }

    /**
     * Resets the window: the timing values become unset, the period values zero.
     *
     * @param source              The source, or {@code null} to use {@link #DEFAULT_WINDOW}.
     * @param seekable            Whether the window is seekable.
     * @param placeholder         Whether this is a placeholder window.
     * @param manifest            The manifest, may be {@code null}.
     * @param presentationDelayUs The presentation delay.
     * @param windowDurationUs    The duration of this window.
     */
    public final void setWindow(
            Source source,
            boolean seekable,
            boolean placeholder,
            TimeRange manifest,
            long presentationDelayUs,
            long windowDurationUs
    ) {
        this.uid = UNSET_TAG;
        // A null source falls back to DEFAULT_WINDOW, so window is never null right after this
        // call.
        this.window = source != null ? source : DEFAULT_WINDOW;
        if (source != null) {
            SourceConfig config = source.mediaItem;
            if (config != null) {
                Uri uri = config.uri;
            }
        }
        // -9223372036854775807L marks an unset time
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeEpochOffsetMs  = -9223372036854775807L;
        this.defaultPositionUs  = -9223372036854775807L;
        this.seekable = seekable;
        this.placeholder = placeholder;
        this.manifest = manifest;
        this.presentationDelayUs = presentationDelayUs;
        this.windowDurationUs = windowDurationUs;
        // Period fields and durationUs reset to zero rather than to the unset marker, and dynamic
        // resets to false.
        this.firstPeriodIndex = 0;
        this.periodCount = 0;
        this.durationUs = 0;
        this.dynamic = false;
    }

    /**
     * Combines the fields that equals compares, using 31 as the multiplier. Each long is folded as
     * high XOR low 32 bits; for example, 0x100000001 folds to 0. uid and window must be non-null
     * here, while manifest may be null.
     */
    @Override
    public final int hashCode() {
        int result = 7;
        result = 31 * result + uid.hashCode();
        result = 31 * result + window.hashCode();
        result = 31 * result;
        result = 31 * result + (manifest == null ? 0 : manifest.hashCode());
        result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
        result = 31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
        result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
        result = 31 * result + (seekable ? 1 : 0);
        result = 31 * result + (placeholder ? 1 : 0);
        result = 31 * result + (dynamic ? 1 : 0);
        result = 31 * result + (int) (presentationDelayUs ^ (presentationDelayUs >>> 32));
        result = 31 * result + (int) (windowDurationUs ^ (windowDurationUs >>> 32));
        result = 31 * result + firstPeriodIndex;
        result = 31 * result + periodCount;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        return result;
    }

    /**
     * Only the exact class Window2 matches. It compares the fields hashCode uses, so equal windows
     * hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Window2.class.equals(obj.getClass())) {
            return false;
        }

        Window2 that = (Window2) obj;
        return Config.areEqual(uid, that.uid)
                && Config.areEqual(window, that.window)
                && Config.areEqual(null, null)
                && Config.areEqual(manifest, that.manifest)
                && windowStartTimeMs == that.windowStartTimeMs
                && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
                && defaultPositionUs == that.defaultPositionUs
                && seekable == that.seekable
                && placeholder == that.placeholder
                && dynamic == that.dynamic
                && presentationDelayUs == that.presentationDelayUs
                && windowDurationUs == that.windowDurationUs
                && firstPeriodIndex == that.firstPeriodIndex
                && periodCount == that.periodCount
                && durationUs == that.durationUs;
    }

    /**
     * Returns if the {@link TimeRange} is set for this window.
     */
    public final boolean hasManifest() {
        return manifest != null;
    }
}
