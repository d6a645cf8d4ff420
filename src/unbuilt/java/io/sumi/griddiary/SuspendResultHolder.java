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
        SuspendHelper.resume(null, this);
        // Tells the caller the work suspended; the outcome is delivered later through the stored
        // result.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    public SuspendResultHolder(Continuation continuation) {
        super(continuation);
    }
}
