/*
 * Zero-argument action over a MagnifierNode, where a caseIndex fixed at construction picks the
 * job. Case 0 returns the node's size state mapped through localToRoot(0L), case 1 returns the
 * current center, and any other value updates the center and returns Unit.
 */
package io.sumi.griddiary;

public final class MagnifierAction extends AbstractLambda implements Action {
    public final int caseIndex;
    public final MagnifierNode source;

    public MagnifierAction(MagnifierNode magnifierNode, int i) {
        super(0);
        this.caseIndex = i;
        this.source = magnifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                PackedSize packedSize = (PackedSize) this.source.sizeState.getValue();
                // Falls back to the packed "unspecified" value when nothing is attached
                long packedValue = packedSize != null ? packedSize.localToRoot(0L) : 9205357640488583168L;
                // Both numeric cases wrap a packed long in DurationValue rather than returning it
                // raw.
                return new DurationValue(packedValue);
            case 1:
                long drawingCenterOf = this.source.currentCenter;
                return new DurationValue(drawingCenterOf);
            default:
                this.source.updateCenter();
                return UnitValue.INSTANCE;
        }
    }
}
