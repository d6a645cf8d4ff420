/*
 * Suspend-state holder for FloatSpec.fling, keeping the resume result, a label, an index, an
 * absolute velocity and a saved spec. On resume it sets the label's sign bit and calls fling on
 * its spec with zero and null arguments plus itself.
 */
package io.sumi.griddiary;

public final class FlingContinuation extends BaseContinuation {
    public int index;
    public ResultType $result;
    public float initialVelocityAbs;
    public Object result;
    public int label;
    public FloatSpec savedSpec;
    public final FloatSpec this$0;

    public FlingContinuation(FloatSpec decayAnimationSpec, BaseContinuation completion) {
        super(completion);
        this.this$0 = decayAnimationSpec;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fling(0, 0.0f, null, this);
    }
}
