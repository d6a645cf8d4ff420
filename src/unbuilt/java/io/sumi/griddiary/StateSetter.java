/*
 * Applies a new state to a StateTracker while holding its lock. The change is ignored unless the
 * tracker is in state 0 or forced is set, and repeating the current state does nothing. Entering
 * any state other than 0, 1 or 8 also picks that state's config and reports a sample. It then
 * zeroes the counters and empties the sample buffer.
 */
package io.sumi.griddiary;

import android.os.SystemClock;

import java.util.ArrayList;

public final class StateSetter {
    public final StateTracker target;

    public StateSetter(StateTracker tracker) {
        this.target = tracker;
    }

    public final void setState(int i) {
        StateTracker owner = this.target;
        synchronized (owner) {
            int current = owner.state;
            if (current != 0 && !owner.forced) {
                return;
            }
            if (current != i) {
                owner.state = i;
                if (i != 1 && i != 0 && i != 8) {
                    owner.config = owner.configFor(i);
                    owner.listener.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The elapsed milliseconds since lastElapsed are cast to int, and 0 is
                    // reported instead when resetTimeout is not positive.
                    owner.notifySample(owner.resetTimeout > 0 ? (int) (elapsedRealtime - owner.lastElapsed) : 0, owner.accumulated, owner.config);
                    owner.lastElapsed = elapsedRealtime;
                    owner.accumulated = 0L;
                    owner.pending = 0L;
                    owner.total = 0L;
                    SampleBuffer buffer = owner.buffer;
                    ArrayList arrayList = (ArrayList) buffer.items;
                    arrayList.clear();
                    buffer.index = -1;
                    buffer.count = 0;
                    buffer.offset = 0;
                }
            }
        }
    }
}
