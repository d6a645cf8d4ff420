/*
 * A timeline of windows and periods whose subclasses supply the counts and fill reusable Window2
 * and Period holders. On top of that, the base class derives window and period navigation for
 * three modes: stop at the end, stay on the same window, or wrap around. It maps a window position
 * to a period uid and an offset, and defines structural equals and hashCode. The holders passed in
 * are overwritten on each call, so a caller must read a result before the next fetch.
 */
package io.sumi.griddiary;

import android.util.Pair;

import java.util.Objects;

public abstract class MediaClockSink {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        // Return values are not used.
        KeyCodec.encode(0);
        KeyCodec.encode(1);
        KeyCodec.encode(2);
    }

    /**
     * Mode 0 returns -1 after the last window, mode 1 returns i unchanged, mode 2 wraps to the
     * first window, and any other mode throws; with 3 windows and i=2, mode 0 gives -1 and mode 2
     * gives 0.
     */
    public int getNextWindowIndex(int i, int i2, boolean z) {
        if (i2 == 0) {
            if (i == getLastWindowIndex(z)) {
                i = -1;
            } else {
                i++;
            }
            return i;
        } else if (i2 == 1) {
            return i;
        } else {
            if (i2 != 2) {
                throw new IllegalStateException();
            } else if (i == getLastWindowIndex(z)) {
                return getFirstWindowIndex(z);
            } else {
                return i + 1;
            }
        }
    }

    /**
     * Passes 0 as the projection argument; requireNonNull turns an unresolvable unset position
     * into a NullPointerException.
     */
    public final Pair<Object, Long> getPosition(Window2 window2, Period period, int i, long j) {
        Pair position = getPositionInternal(window2, period, i, j, 0);
        Objects.requireNonNull(position);
        return position;
    }

    /**
     * Mirror of getNextWindowIndex: mode 0 gives -1 before the first window, and mode 2 wraps to
     * the last.
     */
    public int getPreviousWindowIndex(int i, int i2, boolean z) {
        if (i2 == 0) {
            if (i == getFirstWindowIndex(z)) {
                i = -1;
            } else {
                i--;
            }
            return i;
        } else if (i2 == 1) {
            return i;
        } else {
            if (i2 != 2) {
                throw new IllegalStateException();
            } else if (i == getFirstWindowIndex(z)) {
                return getLastWindowIndex(z);
            } else {
                return i - 1;
            }
        }
    }

    public abstract Object getUidOfPeriod(int i);

    public abstract Period getPeriod(int i, Period period, boolean z);

    public abstract Window2 getWindowAt(int i, Window2 window2, long j);

    public abstract int getPeriodCount();

    public Period getPeriodByUid(Object obj, Period period) {
        return getPeriod(getIndexOfPeriod(obj), period, true);
    }

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * The base versions ignore z and return -1 for an empty timeline.
     */
    public int getFirstWindowIndex(boolean z) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean z) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    public final void getWindow(int i, Window2 window2) {
        getWindowAt(i, window2, 0);
    }

    public abstract int getIndexOfPeriod(Object obj);

    /**
     * If period i is not its window's last, the answer is i + 1; otherwise it is the first period
     * of the next window under mode i2. With window 0 covering periods 0..1 and window 1 covering
     * 2..3, i=1 gives 2, and i=3 in mode 0 gives -1.
     */
    public final int getNextPeriodIndex(int i, Period period, Window2 window2, int i2, boolean z) {
        int windowIndex = getPeriod(i, period, false).windowIndex;
        if (getWindowAt(windowIndex, window2, 0).lastPeriodIndex != i) {
            return i + 1;
        }
        int nextWindowIndex = getNextWindowIndex(windowIndex, i2, z);
        return nextWindowIndex == -1 ? -1 : getWindowAt(nextWindowIndex, window2, 0).firstPeriodIndex;
    }

    public final Pair<Object, Long> getPositionInternal(Window2 window2, Period period, int i, long j, long j2) {
        // Rejects a window index outside 0..getWindowCount()-1 before the window is fetched.
        Bounds.checkIndex(i, getWindowCount());
        getWindowAt(i, window2, j2);
        // -9223372036854775807L stands for an unset time.
        if (j == -9223372036854775807L) {
            j = window2.defaultPositionUs;
            if (j == -9223372036854775807L) {
                return null;
            }
        }
        // Scans forward from the window's first period until an exact start match, the window's
        // last period, or a next period that starts after j.
        i = window2.firstPeriodIndex;
        getPeriod(i, period, false);
        while (i < window2.lastPeriodIndex && period.positionInWindowUs != j) {
            int i2 = i + 1;
            if (getPeriod(i2, period, false).positionInWindowUs > j) {
                break;
            }
            i = i2;
        }
        // Refetches with the flag set to true, because the result needs this period's uid.
        getPeriod(i, period, true);
        // With periods starting at 0 and 5000000 and j=7000000, the scan stops on the second
        // period and the offset is 2000000, capped at durationUs-1 when the duration is known and
        // floored at 0.
        j2 = j - period.positionInWindowUs;
        if (period.durationUs != -9223372036854775807L) {
            j2 = Math.min(j2, period.durationUs - 1);
        }
        return Pair.create(Objects.requireNonNull(period.uid), Long.valueOf(Math.max(0, j2)));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaClockSink)) {
            return false;
        }
        MediaClockSink mediaClockSink = (MediaClockSink) obj;
        // Cheap count checks run before fetching any windows or periods.
        if (mediaClockSink.getWindowCount() != getWindowCount() || mediaClockSink.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        int i;
        Window2 window2 = new Window2();
        Period period = new Period();
        Window2 window22 = new Window2();
        Period period2 = new Period();
        for (i = 0; i < getWindowCount(); i++) {
            if (!getWindowAt(i, window2, 0).equals(mediaClockSink.getWindowAt(i, window22, 0))) {
                return false;
            }
        }
        for (i = 0; i < getPeriodCount(); i++) {
            if (!getPeriod(i, period, true).equals(mediaClockSink.getPeriod(i, period2, true))) {
                return false;
            }
        }
        i = getFirstWindowIndex(true);
        if (i != mediaClockSink.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != mediaClockSink.getLastWindowIndex(true)) {
            return false;
        }
        // Also compares mode-0 traversal order, so subclasses that override index navigation are
        // not equal just because their contents match.
        while (i != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(i, 0, true);
            if (nextWindowIndex != mediaClockSink.getNextWindowIndex(i, 0, true)) {
                return false;
            }
            i = nextWindowIndex;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Window2 window2 = new Window2();
        Period period = new Period();
        // 217 is 7 * 31, the seed folded in before the window count.
        int windowCount = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount = (windowCount * 31) + getWindowAt(i, window2, 0).hashCode();
        }
        windowCount = (windowCount * 31) + getPeriodCount();
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            windowCount = (windowCount * 31) + getPeriod(i2, period, true).hashCode();
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        // Hashes the mode-0 visit order until it returns -1, the same order that equals compares.
        while (firstWindowIndex != -1) {
            windowCount = (windowCount * 31) + firstWindowIndex;
            firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
        }
        return windowCount;
    }
}
