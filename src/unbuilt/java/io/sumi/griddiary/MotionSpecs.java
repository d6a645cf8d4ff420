/*
 * Chooses how to move an animatable to a target value based on the user interaction that changed.
 * Entering a press, focus, hover or drag uses fastSpec. Leaving one uses slowSpec, except leaving
 * hover, which uses fastEmphasizedSpec. With no interaction on either side, or an unrecognised
 * kind, the value snaps without animating.
 */
package io.sumi.griddiary;

public abstract class MotionSpecs {
    
    public static final TweenAnimationSpec fastSpec;
    public static final TweenAnimationSpec slowSpec;
    public static final TweenAnimationSpec fastEmphasizedSpec;

    static {
        // Cubic Bezier control points (0.4, 0) and (0.6, 1), shared by the two emphasized specs.
        BezierEasing emphasizedEasing = new BezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        fastSpec = new TweenAnimationSpec(120, Easings.STANDARD, 2);
        slowSpec = new TweenAnimationSpec(150, emphasizedEasing, 2);
        fastEmphasizedSpec = new TweenAnimationSpec(120, emphasizedEasing, 2);
    }

    public static final Object animateValue(
            final AnimatableValue animatable,
            final float floatValue,
            final UiInteraction oldValue,
            final UiInteraction newValue,
            SuspendContinuation continuation) {
        TweenAnimationSpec spring = null;
        // The new interaction takes priority, so when both are non-null, oldValue is ignored.
        if (newValue != null) {
            spring = newValue instanceof PressInteraction ? fastSpec
                    : newValue instanceof FocusInteraction ? fastSpec
                            : newValue instanceof HoverInteraction ? fastSpec
                                    : newValue instanceof DragInteraction ? fastSpec : null;
        } else if (oldValue != null) {
            spring = oldValue instanceof PressInteraction ? slowSpec
                    : oldValue instanceof FocusInteraction ? slowSpec
                            : oldValue instanceof HoverInteraction ? fastEmphasizedSpec
                                    : oldValue instanceof DragInteraction ? slowSpec : null;
        }

        Object result;
        if (spring != null) {
            result = AnimatableValue.animateTo(animatable, new DpValue(floatValue), spring, continuation, 12);
            // Returning the suspended marker lets the caller's coroutine resume later. Otherwise
            // the step finished at once, and Unit is returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            // The value jumps directly to the target with no animation.
            result = animatable.snapTo(continuation, new DpValue(floatValue));
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return KotlinUnit.INSTANCE;
    }
    
}
