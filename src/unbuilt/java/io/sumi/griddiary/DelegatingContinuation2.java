/*
 * Continuation frame for a suspending call on an IntArrayPair: each resume stores the result,
 * flags the label and re-enters IntArrayPair.resume with itself, so the public fields carry state
 * across suspensions.
 */
package io.sumi.griddiary;

public final class DelegatingContinuation2 extends BaseContinuation {

    public final IntArrayPair intArrayPair;

        public Object result;
        public int label;
        public ScopeHolder scope;
        public IntArrayPair state;
        public Function2 completion;

    public DelegatingContinuation2(IntArrayPair defaultSemanticsModifier, BaseContinuation completion) {
        super(completion);
        this.intArrayPair = defaultSemanticsModifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this frame as the last argument hands its saved fields back to resume.
        return this.intArrayPair.resume(null, null, this);
    }
}
