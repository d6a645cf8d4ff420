/*
 * Continuation for suspending inside FlowOwner.collect: on resume it saves the result, marks
 * label, and calls collect again with itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation15 extends BaseContinuation {
    public final FlowOwner flow;
    public FlowOwner savedFlow;
    public Object result;
    public int label;

    public SuspendContinuation15(FlowOwner flow, BaseContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 置最高位，表示从挂起点恢复执行
        label |= Integer.MIN_VALUE;
        return flow.collect(this);
    }
}
