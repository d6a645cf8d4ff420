package io.sumi.griddiary;

/**
 * Saved state for a suspended call to the owner's process method.
 */
public final class ContinuationState extends BaseContinuation {
    public int state;
    public long savedLong;
    public Object result;
    public final FlowState owner;

    public ContinuationState(FlowState flowState, BaseContinuation continuation) {
        super(continuation);
        this.owner = flowState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that it is resuming from this saved state rather than
        // being called fresh.
        this.state |= Integer.MIN_VALUE;
        // The zero arguments are placeholders; on resume the saved fields are used instead.
        return this.owner.process(0L, 0L, this);
    }
}
