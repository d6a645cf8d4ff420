/*
 * Single-window, single-period timeline that shows one media item as a placeholder window. Its one
 * period is identified by PlaceholderReplacingTimeline.placeholderUid, so getIndexOfPeriod
 * compares by identity and returns 0 only for that exact object and -1 for anything else.
 */
package io.sumi.griddiary;

public final class PlaceholderTimeline extends Timeline {
    public final MediaItemData source;

    public PlaceholderTimeline(MediaItemData mediaItemData) {
        this.source = mediaItemData;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return uid == PlaceholderReplacingTimeline.placeholderUid ? 0 : -1;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        // The period's id and uid are filled in only when z is true; otherwise both are null.
        period.set(z ? Integer.valueOf(0) : null, z ? PlaceholderReplacingTimeline.placeholderUid : null, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return PlaceholderReplacingTimeline.placeholderUid;
    }

    @Override
    public final Window2 getWindow(int i, Window2 window, long j) {
        Object obj = Window2.windowUid;
        window.set(this.source, false, true, null, 0L, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
