/*
 * Runnable that, when run, reads the owner fragment's current timeline query and sets it as the
 * new value of its queryState.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SetValueRunnable implements Runnable {
    public final int kind;
    public final TimelineFragment2 owner;

    public SetValueRunnable(TimelineFragment2 timelineFragment2, int n) {
        this.kind = n;
        this.owner = timelineFragment2;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind run identical code, so the result never depends on kind.
        switch(this.kind) {
            case 0: {
                TimelineFragment2 timelineFragment = this.owner;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                timelineFragment.queryState.setValue(timelineFragment.getTimelineQuery());
                break;
            }
            default: {
                TimelineFragment2 timelineFragment = this.owner;
                Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
                timelineFragment.queryState.setValue(timelineFragment.getTimelineQuery());
                break;
            }
        }
    }
}
