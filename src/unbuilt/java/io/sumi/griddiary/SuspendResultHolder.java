package io.sumi.griddiary;

/**
 * Continuation state for a suspend call that is re-entered through SuspendHelper.resume.
 */
public final class SuspendResultHolder extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumed call, so re-entry can tell it apart
        // from a fresh start while the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        // Hands the caller the helper's value, or the suspended marker if the work suspended again.
        return SuspendHelper.resume(null, this);
    }
    public SuspendResultHolder(Continuation continuation) {
        super(continuation);
    }
}
