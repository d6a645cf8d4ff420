/*
 * A continuation for PagerSource.load. It stores the resumed value, sets a marker bit on label and
 * calls load again with itself.
 */
package io.sumi.griddiary;

public final class SuspendStateMachine extends BaseContinuation {
    public PagerSource helper;
    public final PagerSource delegate;

    public StateFrame frame;
    public ContinuationState2 scope;

    public Object result;
    public int label;

    public SuspendStateMachine(PagerSource flow,
                               BaseContinuation continuation) {
        super(continuation);
        this.delegate = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object load = this.delegate.load(this);
        return load;
    }
}
