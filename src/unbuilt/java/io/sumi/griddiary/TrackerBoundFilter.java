/*
 * Abstract base for filters bound to a StateTracker, which must be non-null. Subclasses decide the
 * priority, which task specs they accept and how objects are applied.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackerBoundFilter {
    public final StateTracker tracker;

    public TrackerBoundFilter(StateTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int priority();

    public abstract boolean accepts(TaskSpec spec);

    public abstract boolean apply(Object obj);
}
