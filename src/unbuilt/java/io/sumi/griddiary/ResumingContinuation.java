/*
 * Stores the resumed value, sets the sign bit of resumeState and hands itself back to the owner's
 * resume, where result and resumeState can be read.
 */
package io.sumi.griddiary;

public final class ResumingContinuation extends BaseContinuation {
    public ResumeHost delegate;
    public final ResumeHost owner;
    public ContinuationState2 callbackRef;

    public Flow scope;

    public Object result;
    public int resumeState;

    public ResumingContinuation(ResumeHost resumeHost, BaseContinuation continuation) {
        super(continuation);
        this.owner = resumeHost;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
