/*
 * Per-frame callback that advances a StateMachine2's animations by the elapsed frame time. Mode 0
 * treats its argument as the frame timestamp and scales the gap since the previous frame by
 * timeScale. It then advances and drops the collected animations, and advances the current
 * animation, clearing it once progress reaches 1 and notifying listeners. Any other mode only
 * records the timestamp, which seeds lastFrameTime so the first mode-0 delta is measured from it.
 */
package io.sumi.griddiary;

public final class ProgressUpdateFunction extends AbstractLambda implements Element2 {

    public final int modeId;
    public final StateMachine2 owner;

    public ProgressUpdateFunction(final StateMachine2 owner, final int modeId) {
        super(1);
        this.modeId = modeId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.modeId) {
            default: {
                return this.setLastFrameTime(((Number)o).longValue());
            }
            case 0: {
                return this.onFrame(((Number)o).longValue());
            }
        }
    }

    public final UnitValue setLastFrameTime(final long lastFrameTime) {
        this.owner.lastFrameTime = lastFrameTime;
        return UnitValue.INSTANCE;
    }

    public final UnitValue onFrame(final long lastFrameTime) {
        final StateMachine2 owner = this.owner;
        final long previousFrameTime = owner.lastFrameTime;
        owner.lastFrameTime = lastFrameTime;
        // The delta is divided by timeScale and rounded; for example, frames 16,000,000 apart with
        // timeScale 2 advance each state by 8,000,000.
        final long roundToLong = Toasts.roundToLong((double)(lastFrameTime - previousFrameTime) / owner.timeScale);
        final EventCollector collector = owner.collector;
        if (collector.count != 0) {
            final int count = collector.count;
            final Object[] items = collector.items;
            for (int i = 0; i < count; ++i) {
                final AnimationState animationState = (AnimationState)items[i];
                StateMachine2.advanceState(owner, animationState, roundToLong);
                // Every collected state is marked complete after one advance, so the compaction
                // below drops each of them; only entries not marked complete survive.
                animationState.isComplete = true;
            }
            final PlayerContext playerContext = owner.playerContext;
            if (playerContext != null) {
                playerContext.onAnimationsFinished();
            }
            final int count2 = collector.count;
            final Object[] items2 = collector.items;
            final IntRange indices = BoxLayout.indices(0, count2);
            int index = indices.first;
            final int last = indices.last;
            int removedCount;
            // Compact the array, dropping completed entries.
            if (index <= last) {
                int removed = 0;
                while (true) {
                    // Each entry shifts left by the number of complete entries before it. For
                    // example, with [A done, B, C done, D], B moves to 0 and D to 1, and removed
                    // ends at 2.
                    items2[index - removed] = items2[index];
                    if (((AnimationState)items2[index]).isComplete) {
                        ++removed;
                    }
                    if (index == last) {
                        break;
                    }
                    ++index;
                }
                removedCount = removed;
            }
            else {
                removedCount = 0;
            }
            // The freed tail slots are cleared so dropped states are no longer referenced, and
            // count shrinks by the same amount.
            ArrayUtil.fill(items2, null, count2 - removedCount, count2);
            collector.count -= removedCount;
        }
        final AnimationState current = owner.current;
        if (current != null) {
            // currentDuration is copied before every advance, so a change to the duration takes
            // effect from the next frame.
            current.durationNanos = owner.currentDuration;
            StateMachine2.advanceState(owner, current, roundToLong);
            owner.setProgress(current.progressValue);
            // The comparison is exact, so current is cleared only when its progress is exactly
            // 1.0f.
            if (current.progressValue == 1.0f) {
                owner.current = null;
            }
            owner.notifyListeners();
        }
        return UnitValue.INSTANCE;
    }

}
