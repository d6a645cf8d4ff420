/*
 * Captures every argument of one TimelineComposables.timeline call so it can be run again with a
 * new composer. invoke rebuilds that call from the stored fields and returns Unit. The incoming
 * changed value is only cast, and its value is not used.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class TimelineRecomposer implements Lambda2
{
    public final UiModifier modifier;
    public final MutableValue timelineFilterState;
    public final String text;
    public final MutableValue timelineSelectMode;
    public final SelectionStateHolder timelineSelectState;
    public final Lambda3 callback;
    public final Entry.Slot slot;
    public final boolean flag;
    public final TimelineListState state;
    public final int flags;
    public final int index;

    public TimelineRecomposer(final UiModifier modifier, final MutableValue timelineFilterState, final String text, final boolean flag, final MutableValue timelineSelectMode, final SelectionStateHolder timelineSelectState, final Lambda3 callback, final Entry.Slot slot, final TimelineListState state, final int flags, final int index) {
        this.modifier = modifier;
        this.timelineFilterState = timelineFilterState;
        this.text = text;
        this.flag = flag;
        this.timelineSelectMode = timelineSelectMode;
        this.timelineSelectState = timelineSelectState;
        this.callback = callback;
        this.slot = slot;
        this.state = state;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final ComposerHandle composer = (ComposerHandle)composerArg;
        ((Integer)changedArg).intValue();

        // Sets bit 0x1 in the captured flags before ComposeFlags.updateChangedFlags. Example:
        // flags 6 becomes 7.
        final int changedFlags = ComposeFlags.updateChangedFlags(this.flags | 0x1);
        final String text = this.text;
        final Entry.Slot slot = this.slot;
        final int index = this.index;
        // Argument order matches the constructor, except that the composer and the changed flags
        // come before index.
        TimelineComposables.timeline(this.modifier, this.timelineFilterState, text, this.flag, this.timelineSelectMode, this.timelineSelectState, this.callback, slot, this.state, composer, changedFlags, index);
        return UnitValue.INSTANCE;
    }
}
