/*
 * A layout modifier that measures its single child and reports a size from the result. It holds
 * four values: the scroller position, a cursor offset, the transformed text and a layout result
 * provider. measure hands this modifier, the child placeable and the chosen width to a Host
 * placement block. Intrinsic size queries go to IntrinsicMeasureUtils. Equality, hashing and
 * toString cover all four fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollLayoutModifier implements LayoutModifier {

    public final PanelResizer scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Action textLayoutResultProvider;

    public VerticalScrollLayoutModifier(
            PanelResizer scrollerPosition,
            int cursorOffset,
            TransformedText transformedText,
            Action textLayoutResultProvider
    ) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public LayoutResult measure(MeasureScope $this$measure, Measurables measurable, long constraints) {
        // The child is measured against the incoming constraints after they are repacked, with
        // Integer.MAX_VALUE passed in the fourth value slot.
        ItemScore placeable = measurable.measure(PackedSizeUtils.packConstraints(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The reported width is the child's limit capped at the incoming width. A child of 500
        // under a width of 320 gives 320.
        int width = Math.min(placeable.limit, PackedSizeUtils.unpackWidth(constraints));
        int height = placeable.height;
        Host placementBlock = new Host(
                $this$measure,
                this,
                placeable,
                width,
                7);

        // The child's own height is reported, and the Host block places the child when the layout
        // runs.
        return $this$measure.create(height, width, Alignment5.CENTER, placementBlock);
    }

    @Override
    public int minIntrinsicWidth(LayoutNode layoutNode, Measurables measurables, int height) {
        // Each intrinsic query passes this modifier, the node, the measurables and the given size
        // to an IntrinsicMeasureUtils helper and returns that helper's result.
        return IntrinsicMeasureUtils.maxIntrinsicHeight(this, layoutNode, measurables, height);
    }

    @Override
    public int minIntrinsicHeight(LayoutNode layoutNode, Measurables measurables, int width) {
        return IntrinsicMeasureUtils.minIntrinsicHeightAlt(this, layoutNode, measurables, width);
    }

    @Override
    public int maxIntrinsicWidth(LayoutNode layoutNode, Measurables measurables, int height) {
        return IntrinsicMeasureUtils.maxIntrinsicWidthAlt(this, layoutNode, measurables, height);
    }

    @Override
    public int maxIntrinsicHeight(LayoutNode layoutNode, Measurables measurables, int width) {
        return IntrinsicMeasureUtils.maxIntrinsicWidth(this, layoutNode, measurables, width);
    }

    @Override
    public Modifier then(Modifier modifier) {
        // IntrinsicMeasureUtils decides whether to join the next modifier onto this one.
        return IntrinsicMeasureUtils.appendUnlessEmpty(this, modifier);
    }

    @Override
    public Object foldIn(Object initialValue, Function2 vj) {
        // This modifier is the only element folded, so the operation runs once, on the initial
        // value and this.
        return vj.invoke(initialValue, this);
    }

    @Override
    public boolean all(Element2 sj) {
        // The predicate's result is cast and unboxed, so a predicate that returns null fails here.
        return (Boolean) sj.invoke(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalScrollLayoutModifier)) return false;
        // Intrinsics.areEqual handles null, so equals accepts null reference fields. cursorOffset
        // is compared as a plain int.
        return Intrinsics.areEqual(
                scrollerPosition,
                ((VerticalScrollLayoutModifier) other).scrollerPosition
        ) &&
                cursorOffset == ((VerticalScrollLayoutModifier) other).cursorOffset &&
                Intrinsics.areEqual(transformedText, ((VerticalScrollLayoutModifier) other).transformedText) &&
                Intrinsics.areEqual(
                        textLayoutResultProvider,
                        ((VerticalScrollLayoutModifier) other).textLayoutResultProvider
                );
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on each reference field, so all three must be non-null here.
        // For example, field hashes of 1, 3 and 4 with a cursorOffset of 2 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = scrollerPosition.hashCode();
        result = 31 * result + cursorOffset;
        result = 31 * result + transformedText.hashCode();
        result = 31 * result + textLayoutResultProvider.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ')';
    }
}
