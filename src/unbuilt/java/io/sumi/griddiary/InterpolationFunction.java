/*
 * A no-argument callback bound to a SuspendFunction7 owner. Its variant, fixed at construction,
 * picks which value it reads from the owner or derives from the owner's anchors, value state,
 * progress and start state. Nothing is cached, so each invoke rereads the owner's current state.
 */
package io.sumi.griddiary;

public final class InterpolationFunction extends AbstractLambda implements ResourceSupplier {

    /**
     * Selects the branch in invoke: 0 to 3 each have their own case, and every other value falls
     * to the default branch.
     */
    public final int variant;

    public final SuspendFunction7 owner;

    public InterpolationFunction(SuspendFunction7 suspendFunction7, int i2) {
        super(0);
        this.variant = i2;
        this.owner = suspendFunction7;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 returns the owner's anchors as they are.
                return this.owner.getAnchors();
            case 1:
                // Variant 1 builds a new ViewState3 on each call, pairing the anchors with the
                // current value of positionValue.
                return new ViewState3(this.owner.getAnchors(), ((DerivedState) this.owner.positionValue).getValue());
            case 2: {
                SuspendFunction7 suspendFunction7 = this.owner;
                // Variant 2 returns a non-null valueState as it is. Otherwise it takes the start
                // value, and if that value's anchor position differs from the progress, it moves
                // to the closest anchor on the side progress has moved toward, passing true when
                // progress is ahead of it. A NaN progress, a NaN position or a null closest anchor
                // leaves the start value.
                Object value = ((StateHolder) suspendFunction7.valueState).getValue();
                if (value == null) {
                    float progress = ((FloatState) suspendFunction7.progressState).floatValue();
                    boolean naN = Float.isNaN(progress);
                    StateHolder startState = (StateHolder) suspendFunction7.startState;
                    if (!naN) {
                        value = startState.getValue();
                        MapAnchors anchors = suspendFunction7.getAnchors();
                        float position = anchors.positionOf(value);
                        if (position != progress && !Float.isNaN(position)) {
                            Object closest;
                            if (position < progress) {
                                closest = anchors.closestAnchor(true, progress);
                                if (closest != null) {
                                    value = closest;
                                }
                            } else {
                                closest = anchors.closestAnchor(false, progress);
                                if (closest != null) {
                                    value = closest;
                                }
                            }
                        }
                    } else {
                        value = startState.getValue();
                    }
                }
                return value;
            }
            case 3: {
                SuspendFunction7 suspendFunction7 = this.owner;
                // Variant 3 gives how far progress has gone from the start anchor to the end
                // anchor, snapped to 0 below 1e-6 and to 1 above 0.999999. A NaN range, or one of
                // at most 1e-6, gives 1. Example: start 100, end 0 and progress 75 give (75 - 100)
                // / -100 = 0.25.
                float start = suspendFunction7.getAnchors().positionOf(((StateHolder) suspendFunction7.startState).getValue());
                float range = suspendFunction7.getAnchors().positionOf(((DerivedState) suspendFunction7.endValue).getValue()) - start;
                float abs = Math.abs(range);
                boolean naN = Float.isNaN(abs);
                float fraction = 1.0f;
                if (!naN && abs > 1e-06f) {
                    float progress = (suspendFunction7.getProgress() - start) / range;
                    if (progress < 1e-06f) {
                        fraction = 0.0f;
                    } else if (!(progress > 0.999999f)) {
                        fraction = progress;
                    }
                }
                return fraction;
            }
            default: {
                SuspendFunction7 suspendFunction7 = this.owner;
                Object value = ((StateHolder) suspendFunction7.valueState).getValue();
                if (value == null) {
                    float progress = ((FloatState) suspendFunction7.progressState).floatValue();
                    boolean naN = Float.isNaN(progress);
                    StateHolder startState = (StateHolder) suspendFunction7.startState;
                    // With a null value, a valid progress is passed to resolve together with 0f
                    // and the start value; a NaN progress falls back to the start value itself.
                    value = !naN ? suspendFunction7.resolve(progress, 0.0f, startState.getValue()) : startState.getValue();
                }
                return value;
            }
        }
    }
}
