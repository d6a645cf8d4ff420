/*
 * Holds the arguments of one composable call so it can run later as a two-argument function of a
 * Composer and an Integer. invoke casts the stored fields back to the types its variant expects,
 * calls the matching composable, and returns Unit.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two composable calls. variant picks the one invoke runs, and the types of
 * target and content depend on it.
 */
public final class SelectionInvoker implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any value other than 0 as
     * the slot-header call.
     */
    public final int variant;
    public final Object target;
    public final long timestamp;
    public final Object content;
    public final int changed;
    public final int changed1;

    public SelectionInvoker(final TimelineSelectState timelineSelectState, final long timestamp, final ComposableLambdaImpl day, final int changed, final int changed1) {
        this.variant = 0;
        this.target = timelineSelectState;
        this.timestamp = timestamp;
        this.content = day;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * target, content and timestamp are filled in a different order here, but invoke reads them by
     * field name, so only which constructor ran matters.
     */
    public SelectionInvoker(final Modifier modifier, final Entry.Slot slot, final long timestamp, final int changed, final int changed2) {
        this.variant = 1;
        this.target = modifier;
        this.content = slot;
        this.timestamp = timestamp;
        this.changed = changed;
        this.changed1 = changed2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                TimelineSelectState timelineSelectState = (TimelineSelectState) this.target;
                // Throws if the first constructor was given a null state, before the composable is
                // called.
                Intrinsics.checkNotNullParameter(timelineSelectState, "$timelineSelectState");
                ComposableLambdaImpl day = (ComposableLambdaImpl) this.content;
                // Bit 0x1 is always set in changed before the update. The other branch does the
                // same.
                int flags = ChangedFlags.update(this.changed | 0x1);
                // Only changed is updated; changed1 is passed through exactly as the constructor
                // stored it.
                TimelineKt.TimelineSelect(timelineSelectState, this.timestamp, day, composer, flags, this.changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int flags = ChangedFlags.update(this.changed | 0x1);
                // These casts hold because only the second constructor sets variant 1, and it
                // stores a Modifier and an Entry.Slot.
                DefaultTextStyle.TimelineSlotHeader((Modifier) this.target, (Entry.Slot) this.content, this.timestamp, composer, flags, this.changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
