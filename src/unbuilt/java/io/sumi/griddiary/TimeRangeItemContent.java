/*
 * Two-argument lambda that calls TimeRangeComposables.TimeRangeItem again with the arguments
 * captured at construction, adding the composer it receives. Because every parameter is stored,
 * the item can be drawn again with the same inputs.
 */
package io.sumi.griddiary;

public final class TimeRangeItemContent extends AbstractLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final long startOffset;
    public final long endOffset;
    public final ComposableLambda2 content;
    public final Function2 onTimeChange;
    public final ComposableLambda colors;
    public final int changed;

    public TimeRangeItemContent(int index, Modifier modifier, long startOffset, long endOffset, ComposableLambda2 content, Function2 onTimeChange, ComposableLambda colors, int changed) {
        super(2);
        this.index = index;
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.onTimeChange = onTimeChange;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent content = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags; a changed value of 6, for
        // example, becomes 7.
        int f = ModalBottomSheetFactory.updateChangedFlags(this.changed | 1);
        ComposableLambda composable = this.colors;
        long endOffset = this.endOffset;
        ComposableLambda2 content2 = this.content;
        // The received composer goes second to last and the recomputed flags go last.
        TimeRangeComposables.TimeRangeItem(this.index, this.modifier, this.startOffset, endOffset, content2, this.onTimeChange, composable, content, f);
        return UnitValue.INSTANCE;
    }
}
