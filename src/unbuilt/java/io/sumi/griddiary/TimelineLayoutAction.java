/*
 * A two-argument callback that renders a timeline selection control with a captured modifier and
 * TimelineSelectState. mode 0 renders through SelectStateManager.renderTimelineSelect; any other
 * mode renders JournalComposables.TimelineSelectBar. Both paths check their captures for null and
 * pass the flags with bit 0 set through updateChangedFlags.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineLayoutAction implements Function2 {
    public final int flags;
    public final int mode;
    public final Modifier modifier;
    public final TimelineSelectState timelineSelectState;

    /**
     * The parameter order differs from the field order: the third argument is flags and the fourth
     * is mode.
     */
    public TimelineLayoutAction(Modifier modifier, TimelineSelectState timelineSelectState, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.timelineSelectState = timelineSelectState;
        this.flags = i;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        // Only 0 selects the first branch; every other value, including negatives, takes the
        // default.
        switch (this.mode) {
            case 0:
                Modifier modifier = this.modifier;
                Intrinsics.checkNotNullParameter(modifier, "$buttonModifier");
                TimelineSelectState timelineSelectState = this.timelineSelectState;
                Intrinsics.checkNotNullParameter(timelineSelectState, "$timelineSelectState");
                // Flags 2 become 3 before updateChangedFlags; the same adjustment is made in the
                // other branch.
                SelectStateManager.renderTimelineSelect(modifier, timelineSelectState, composeContent, ModalBottomSheetFactory.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                Intrinsics.checkNotNullParameter(modifier2, "$buttonModifier");
                TimelineSelectState timelineSelectState2 = this.timelineSelectState;
                Intrinsics.checkNotNullParameter(timelineSelectState2, "$timelineSelectState");
                JournalComposables.TimelineSelectBar(modifier2, timelineSelectState2, composeContent, ModalBottomSheetFactory.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
