/*
 * Zero-argument supplier that reads state from an owning SuspendFunction5, with caseId choosing
 * what to compute. Cases 0 and 1 return the anchors, alone or paired with the current value. Case
 * 5 returns the start value, and any unlisted id returns the raw progress. Cases 2 and 4 work out
 * a target value from the offset, and case 3 turns progress into a fraction of the way from the
 * start anchor to the end anchor. Each call reads the owner's state afresh, so results follow
 * later changes.
 */
package io.sumi.griddiary;

public final class KeyframeValueLambda extends AbstractLambda implements ResourceSupplier {
    public final SuspendFunction5 owner;
    public final int caseId;

    public KeyframeValueLambda(SuspendFunction5 owner, int caseId) {
        super(0);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return owner.getAnchors();
            case 1:
                SuspendFunction5 suspendFunction5 = this.owner;
                return new ViewState3(suspendFunction5.getAnchors(), suspendFunction5.valueState.getValue());
            case 2:
                SuspendFunction5 suspendFunction52 = this.owner;
                // A non-null override always wins over anything derived from the offset.
                Object value = suspendFunction52.overrideState.getValue();
                if (value != null) {
                    return value;
                }
                float value2 = suspendFunction52.offsetSource.getOffset();
                // A NaN offset means there is no position yet, so the start value stands.
                if (Float.isNaN(value2)) {
                    value = suspendFunction52.startState.getValue();
                } else {
                    Object value3 = suspendFunction52.startState.getValue();
                    DraggableAnchors anchors = suspendFunction52.getAnchors();
                    float positionOf = anchors.positionOf(value3);
                    // The start value is kept if it already sits at the offset or has no anchor
                    // position.
                    if (positionOf == value2 || Float.isNaN(positionOf)) {
                        value = value3;
                    } else {
                        // Searches for the nearest anchor on the side the offset has moved toward.
                        // For example, start at 100 and offset 140 search in the true direction
                        // from 140. If nothing is found, the start value is kept.
                        Object t = positionOf < value2 ? anchors.closestAnchorInDirection(true, value2) : anchors.closestAnchorInDirection(false, value2);
                        if (t != null) {
                            value = t;
                        } else {
                            value = value3;
                        }
                    }
                }
                return value;
            case 3:
                SuspendFunction5 suspendFunction53 = this.owner;
                float positionOf2 = suspendFunction53.getAnchors().positionOf(suspendFunction53.startState.getValue());
                float positionOf3 = suspendFunction53.getAnchors().positionOf(suspendFunction53.endState.getValue()) - positionOf2;
                // A zero or NaN distance between the start and end anchors would make the division
                // meaningless, so the fraction is reported as 1.0.
                if (Math.abs(positionOf3) <= 1.0E-6f || Float.isNaN(positionOf3)) {
                    return 1.0f;
                }
                // For example, start at 0, end at 200 and progress 50 give 0.25. Results below
                // 1e-6 become 0, and results above 0.999999 become 1, which also clamps values
                // outside the range.
                float progress = (suspendFunction53.getProgress() - positionOf2) / positionOf3;
                if (progress < 1.0E-6f) {
                    return 0.0f;
                }
                if (progress > 0.999999f) {
                    return 1.0f;
                }
                return progress;
            case 4:
                SuspendFunction5 suspendFunction54 = this.owner;
                Object value4 = suspendFunction54.overrideState.getValue();
                if (value4 != null) {
                    return value4;
                }
                float value5 = suspendFunction54.offsetSource.getOffset();
                if (Float.isNaN(value5)) {
                    return suspendFunction54.startState.getValue();
                }
                // Unlike case 2, the target comes from the owner's computeTarget, with 0 as its
                // second argument.
                return suspendFunction54.computeTarget(value5, 0.0f, suspendFunction54.startState.getValue());
            case 5:
                return this.owner.startState.getValue();
            default:
                return Float.valueOf(this.owner.getProgress());
        }
    }
}
