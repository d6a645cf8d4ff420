/*
 * Holds a capture node together with its depth, its viewport bounds and its coordinates chain, all
 * in final fields set once by the constructor. toString prints all four values and labels the
 * bounds as viewportBoundsInWindow.
 */
package io.sumi.griddiary;

public final class ScrollCaptureCandidate {
    public final Chain coordinates;
    public final int depth;
    public final CaptureNode node;
    public final BoundsRect viewportBounds;

    public ScrollCaptureCandidate(CaptureNode node, int depth, BoundsRect rect, Chain semanticCoordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = rect;
        this.coordinates = semanticCoordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
