/*
 * Continuation frame for a suspending call owned by a StateHolder: each resume stores the result,
 * flags the label, and re-enters the static StateHolder.resume, so the public fields carry state
 * across suspensions.
 */
package io.sumi.griddiary;

public final class SuspendCallContinuation2 extends BaseContinuation {

    public final StateHolder owner;

        public IntRect callerScope;
        public int index;
        public int count;
        public StateHolder stateHolder;
        public Object pending;

        public Object result;
        public int label;

    public SuspendCallContinuation2(StateHolder stateHolder, BaseContinuation baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // The owner is passed explicitly because resume is static, and this frame goes last so its
        // saved fields carry over.
        return StateHolder.resume(this.owner, null, null, this);
    }
}
