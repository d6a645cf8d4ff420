/*
 * Maps positions between two node coordinate spaces and queries a text layout with the results.
 * adjustScale converts a position from start's space into end's space, and applyAnimation converts
 * from end's space into start's. Each returns the input unchanged unless both are non-null and
 * attached. clampFocus pins a position inside start's bounding box as seen from end; getPageIndex
 * and isVisible then map the result into start's space and ask the layout for a character offset
 * or a line-extent check.
 */
package io.sumi.griddiary;

public final class ZoomPanController {
    public final TextLayoutResult bounds;
    public NodeCoordinates startAnimator;
    public NodeCoordinates endAnimator;

    public ZoomPanController(TextLayoutResult textLayoutResult, NodeCoordinates coordinates) {
        this.bounds = textLayoutResult;
        this.startAnimator = null;
        this.endAnimator = coordinates;
    }

    /**
     * Returns j unchanged when start is null or detached, or when end is null or detached.
     */
    public final long adjustScale(long j) {
        NodeCoordinates start = this.startAnimator;
        if (start != null) {
            boolean attached = start.isAttached();
            NodeCoordinates attachedEnd = null;
            if (!attached) {
                start = null;
            }
            if (start != null) {
                NodeCoordinates end = this.endAnimator;
                if (end != null) {
                    if (end.isAttached()) {
                        attachedEnd = end;
                    }
                    if (attachedEnd != null) {
                        j = attachedEnd.localPositionOf(start, j);
                    }
                }
            }
        }
        return j;
    }

    public final int getPageIndex(long j, boolean z) {
        // j is taken in end's space; with z true it is first clamped into the box, and either way
        // it is mapped into start's space before the offset lookup.
        long applyAnimation = applyAnimation(z ? clampFocus(j) : j);
        return this.bounds.multiParagraph.getOffsetForPosition(applyAnimation);
    }

    // Clamps the position into the visible bounds of the start coordinates.
    public final long clampFocus(long j) {
        NodeCoordinates start = this.startAnimator;
        // Falls back to Bounds.ZERO when start is null or detached, or when end is null, so the
        // clamp then pins every position into that box.
        Bounds range = Bounds.ZERO;
        if (start != null) {
            Bounds box;
            if (start.isAttached()) {
                NodeCoordinates end = this.endAnimator;
                if (end != null) {
                    box = end.localBoundingBoxOf(start, true);
                } else {
                    box = null;
                }
            } else {
                box = range;
            }
            if (box != null) {
                range = box;
            }
        }
        // Each axis is clamped on its own. Example: with left 10 and right 50, x = 60 becomes 50,
        // x = 5 becomes 10, and x = 30 stays 30.
        float x = DurationValue.getX(j);
        float clampedX = range.left;
        if (!(x < clampedX)) {
            float x2 = DurationValue.getX(j);
            clampedX = range.right;
            if (!(x2 > clampedX)) {
                clampedX = DurationValue.getX(j);
            }
        }
        float y = DurationValue.getY(j);
        float clampedY = range.top;
        if (!(y < clampedY)) {
            float y2 = DurationValue.getY(j);
            clampedY = range.bottom;
            if (!(y2 > clampedY)) {
                clampedY = DurationValue.getY(j);
            }
        }
        return AppDatabaseHolder.offsetOf(clampedX, clampedY);
    }

    public final boolean isVisible(long j) {
        long applyAnimation = applyAnimation(clampFocus(j));
        float y = DurationValue.getY(applyAnimation);
        TextLayoutResult textLayoutResult = this.bounds;
        // Only the line at the point's vertical position is checked; the result is true when x
        // lies between that line's left and right edges, inclusive.
        int line = textLayoutResult.multiParagraph.getLineForVerticalPosition(y);
        return DurationValue.getX(applyAnimation) >= textLayoutResult.getLineLeft(line) && DurationValue.getX(applyAnimation) <= textLayoutResult.getLineRight(line);
    }

    public final long applyAnimation(long j) {
        NodeCoordinates start = this.startAnimator;
        if (start != null) {
            boolean attached = start.isAttached();
            NodeCoordinates attachedEnd = null;
            if (!attached) {
                start = null;
            }
            if (start != null) {
                NodeCoordinates end = this.endAnimator;
                if (end != null) {
                    if (end.isAttached()) {
                        attachedEnd = end;
                    }
                    if (attachedEnd != null) {
                        j = start.localPositionOf(attachedEnd, j);
                    }
                }
            }
        }
        return j;
    }
}
